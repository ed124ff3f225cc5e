/*
 * Runs MainDao and BoardDao over HTTPS against PortalStub under Robolectric, which supplies the
 * Application context the DAOs are built with. setUp calls start before every test, but start
 * takes effect only once per JVM. One server, with its in-memory messages, uploads and counters,
 * is therefore shared by all tests. Assertions look only at returned beans, success flags,
 * recorded progress ticks and files on disk.
 */
package com.solmelio.gansu.dao.network;

import static org.junit.Assert.*;

import com.solmelio.gansu.common.net.download.progress.callback.ProgressListener;
import com.solmelio.gansu.common.net.http.HttpClientConfig;
import com.solmelio.gansu.dao.model.params.main.*;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.*;
import com.solmelio.gansu.dao.model.params.user.*;

import java.io.File;
import java.nio.file.*;
import java.util.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import portal.PortalStub;

@RunWith(RobolectricTestRunner.class)
public class DaoTest {

    /**
     * The base address is where PortalStub listens, and relative JSON paths are joined to it.
     */
    private final HttpClientConfig config = new HttpClientConfig("https://portal.example/");
    private final MainDao main = new MainDao(RuntimeEnvironment.getApplication(), config);
    private final BoardDao board = new BoardDao(RuntimeEnvironment.getApplication(), config);

    @Before
    public void setUp() throws Exception {
        PortalStub.start();
    }

    @Test
    public void versionAndSplashAd() {
        VersionUpdateParams version = new VersionUpdateParams();
        // Relative path; the test expects the version code stored in that JSON.
        version.setJsonUrl("json/app/version.json");
        assertEquals(20201001, main.checkVersionUpdate(version).getVersionCode());
        version.setJsonUrl("json/app/none.json");
        // A path with no file behind it must give a result with _success false, rather than null
        // or an exception.
        assertFalse(main.checkVersionUpdate(version)._success);
        RequestSplashADParam ad = new RequestSplashADParam();
        // An absolute address is passed here, unlike the relative one above.
        ad.setJsonUrl("https://portal.example/json/ad/splash.json");
        assertTrue(main.getSplashAd(ad)._success);
    }

    @Test
    public void channelsSiteAndTemplate() {
        ChannelListParams params = new ChannelListParams();
        // With no jsonPath set, the test expects the default channel list, whose second entry has
        // the code service.
        assertEquals("service", main.getChannelList(params).getList().get(1).getCode());
        params.setJsonPath("json/channel/channels.json");
        assertTrue(main.getChannelList(params)._success);
        params.setJsonPath("json/none.json");
        // A missing file must make the result unsuccessful rather than keep the earlier data.
        assertFalse(main.getChannelList(params)._success);
        // jsonPath is cleared and a parent code is set; the children are expected back through
        // getList.
        params.setJsonPath(null);
        params.setCode("news");
        assertEquals("Local", main.getChildChannels(params).getList().get(0).getName());
        ChannelInfoParams info = new ChannelInfoParams();
        info.setChannelId("20");
        assertEquals("Services", main.getChannelInfo(info).getData().getName());
        // Both flag values are expected to describe the same site, checked once by id and once by
        // name.
        assertEquals("620000", main.getSiteInfo(true).getId());
        assertEquals("Gansu", main.getSiteInfo(false).getName());
        assertEquals("home", main.getAppConfig().getName());
    }

    @Test
    public void memberCalls() {
        // Plain CommonParams is used for subscribe; PortalStub accepts it only with a known
        // channelId and a memberId.
        CommonParams params = new CommonParams();
        params.setMemberId("m1");
        params.setChannelId("10");
        assertTrue(main.subscribe(params)._success);
        IntegralDetailParams detail = new IntegralDetailParams();
        detail.setMemberId("m1");
        // m1 has two point records whose points add up to 7, the total PortalStub sums for the
        // next call.
        assertEquals(2, main.getIntegralDetail(detail).getList().size());
        PersonalIntegralParams total = new PersonalIntegralParams();
        total.setMemberId("m1");
        assertEquals(7, main.getPersonalIntegral(total).getTotal());
        // No member id is set here, yet two rules are expected.
        assertEquals(2, main.getIntegralRule(new IntegralRuleParams()).getList().size());
        OpenAppParams open = new OpenAppParams();
        open.setDeviceId("d1");
        // PortalStub accepts this only when both deviceId and version arrive; version is the one
        // CommonParams adds in its constructor.
        assertTrue(main.reportOpenApp(open)._success);
    }

    @Test
    public void downloads() throws Exception {
        String dir = Files.createTempDirectory("download").toString();
        String url = "https://portal.example/json/app/version.json";
        List<String> ticks = new ArrayList<>();
        // Each tick is recorded as read/length followed by done, for example 512/512true.
        ProgressListener listener = (read, length, done) -> ticks.add(read + "/" + length + done);
        assertTrue(main.downloadFile(dir + "/v", url, listener));
        // The back-reference requires read and length to be equal and done to be true in the last
        // tick: 1234/1234true matches, 1234/-1true does not.
        assertTrue(ticks.get(ticks.size() - 1).matches("(\\d+)/\\1true"));
        ticks.clear();
        // This address expects success and exactly one tick, 100 of 100 with done.
        assertTrue(main.downloadFile(dir + "/v", "https://portal.example/none", listener));
        assertEquals(List.of("100/100true"), ticks);
        // A null address and a null listener must give false, not an exception.
        assertFalse(main.downloadFile(dir + "/x", null, null));
        // An empty list of addresses counts as failure.
        assertFalse(main.downloadFiles(dir, List.of(), null));
        // One failing address fails the whole batch, and no version.json may be left in dir
        // afterwards.
        assertFalse(main.downloadFiles(dir, List.of("https://portal.example/none", url), null));
        assertFalse(new File(dir, "version.json").exists());
    }

    @Test
    public void uploadedImageDownloadsTheSame() throws Exception {
        BoradUpLoadParams params = new BoradUpLoadParams();
        File image = File.createTempFile("image", ".png");
        // The bytes include 0x89, 0xff and a zero byte, so the comparison below covers values
        // outside plain ASCII text.
        Files.write(image.toPath(), new byte[] {(byte) 0x89, 'P', 0, (byte) 0xff});
        params.setFile(image);
        // The url returned by the upload is downloaded straight back; PortalStub serves uploads at
        // the address it returned.
        assertTrue(main.downloadFile(image + ".copy", board.uploadBoardImage(params).getUrl(), null));
        assertArrayEquals(Files.readAllBytes(image.toPath()), Files.readAllBytes(Path.of(image + ".copy")));
    }

    @Test
    public void boardMessages() {
        BoradEditParams post = new BoradEditParams();
        post.setTitle("Bus");
        // Only a title is set, and PortalStub rejects a message unless both title and content are
        // non-empty.
        assertFalse(board.addBoard(post)._success);
        post.setContent("More buses");
        post.setTypeId("2");
        // The same object still carries the title Bus, so this message has title Bus, content More
        // buses and type 2.
        assertTrue(board.addBoard(post)._success);
        post.setContent("Fix the bridge");
        // Only the content changes, so a second message is added, also with type 2; this gives the
        // count of 2 below.
        assertTrue(board.addBoard(post)._success);
        assertEquals(2, (int) board.getBoardStatistics(new CommonParams()).getTypes().get("2"));
        BoradSerchParams search = new BoradSerchParams();
        // bridge occurs only in the second message's content; PortalStub matches a case-sensitive
        // substring of title and content.
        search.setKeyword("bridge");
        GovDetailParams detail = new GovDetailParams();
        detail.setId(board.searchBoard(search).getList().get(0).getId());
        BoradListParams page = new BoradListParams();
        // Page 2 with size 1 skips (2 - 1) * 1 = 1 message, so it holds the second message in
        // posting order, the same one the search found.
        page.setPage(2);
        page.setPageSize(1);
        assertEquals(detail.getId(), board.getBoardList(page).getList().get(0).getId());
        // Reusing post with an id edits that message; the title becomes Bridge while the other
        // keys are resent unchanged.
        post.setId(detail.getId());
        post.setTitle("Bridge");
        assertTrue(board.editBoard(post)._success);
        assertEquals("Bridge", board.getBoardDetail(detail).getData().getTitle());
        // After the delete, both the detail lookup and the edit must fail for that id.
        assertTrue(board.deleteBoard(detail)._success);
        assertFalse(board.getBoardDetail(detail)._success);
        assertFalse(board.editBoard(post)._success);
    }

    @Test
    public void boardLookupLists() {
        // Lookup lists come from fixed data, and only the first entry or the count is checked.
        CommonParams params = new CommonParams();
        assertEquals("Roads", board.getBoardDomain(params).getList().get(0).getName());
        assertEquals("Mayor", board.getBoardLeaders(params).getList().get(0).getName());
        assertEquals("1", board.getBoardDepts(params).getList().get(0).getId());
        assertEquals(2, board.getBoardTypes(params).getList().size());
    }
}
