/*
 * Prints each step's result instead of asserting: the site name, the channel names, two posts, the
 * board list, a keyword search, and a download with its progress lines.
 */
package com.solmelio.gansu.dao.network;

import com.solmelio.gansu.common.net.http.HttpClientConfig;
import com.solmelio.gansu.dao.model.params.main.ChannelListParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import portal.PortalStub;

/**
 * An app's calls against the portal stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        // There is no @Before here, so the server is started directly; start does nothing if it
        // already ran in this JVM.
        PortalStub.start();
        HttpClientConfig config = new HttpClientConfig("https://portal.example/");
        MainDao main = new MainDao(RuntimeEnvironment.getApplication(), config);
        BoardDao board = new BoardDao(RuntimeEnvironment.getApplication(), config);
        System.out.println("site: " + main.getSiteInfo(true).getName());
        main.getChannelList(new ChannelListParams()).getList().forEach(c -> System.out.println("channel: " + c.getName()));
        // One params object is reused, so each loop pass overwrites title and content, and the
        // second post resends the same keys with new values.
        BoradEditParams post = new BoradEditParams();
        for (String title : new String[] {"Bus stop", "Bridge"}) {
            post.setTitle(title);
            post.setContent(title + " needs repair");
            System.out.println("posted: " + board.addBoard(post)._success);
        }
        board.getBoardList(new BoradListParams()).getList().forEach(m -> System.out.println("listed: " + m.getTitle()));
        BoradSerchParams search = new BoradSerchParams();
        search.setKeyword("Bridge");
        // Prints the content of the first match, in posting order, whose title or content contains
        // Bridge.
        System.out.println("found: " + board.searchBoard(search).getList().get(0).getContent());
        // The returned flag is ignored; each progress line shows the bytes so far, the total and
        // whether the download is done.
        main.downloadFile("target/version.json", "https://portal.example/json/app/version.json",
                (read, length, done) -> System.out.println("download: " + read + " of " + length + " " + done));
    }
}
