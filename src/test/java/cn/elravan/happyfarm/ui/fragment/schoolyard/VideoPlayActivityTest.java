package cn.elravan.happyfarm.ui.fragment.schoolyard;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import cn.jzvd.Jzvd;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.server.BackendStandIn;

public class VideoPlayActivityTest extends AppTestCase {

    private ActivityController<VideoPlayActivity> controller;

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Starts the player with the extras of startPage (as ClassDynamic calls it) and returns the URL the player got. */
    private Object play(String url) {
        close();
        Intent intent = new Intent(app(), VideoPlayActivity.class).putExtra("video_thumbnail", url)
                .putExtra("video_url", url);
        controller = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup();
        Jzvd player = controller.get().findViewById(R.id.jz_video_view);
        return player.jzDataSource.getCurrentUrl();
    }

    /** A full URL is played as given; a bare key gets the video host in front. */
    @Test
    public void theVideoUrlIsPlayed() {
        assertEquals(BackendStandIn.baseUrl() + "media/cls0.mp4", play(BackendStandIn.baseUrl() + "media/cls0.mp4"));
        assertEquals("http://videos.example/class/v1.mp4", play("class/v1.mp4"));
    }

    /** An https URL is full too and is played as given, with no video host in front. */
    @Test
    public void anHttpsVideoUrlIsPlayedAsGiven() {
        assertEquals("https://videos.example/class/v2.mp4", play("https://videos.example/class/v2.mp4"));
    }
}
