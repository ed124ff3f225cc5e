/*
 * Callback for streamed transfers: bytes so far, the total length, and whether the transfer has
 * finished.
 */
package com.solmelio.gansu.common.net.download.progress.callback;

public interface ProgressListener {

    void onProgress(long bytesRead, long contentLength, boolean done);
}
