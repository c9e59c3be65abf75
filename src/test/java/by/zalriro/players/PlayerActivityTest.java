/*
 * Plays a film in PlayerActivity and checks the video URI, the full-screen flag, the access log
 * line and finishing on completion or on error.
 */
package by.zalriro.players;

import android.content.Intent;
import android.view.WindowManager;

import by.zalriro.R;
import by.zalriro.api.ApiClient;
import by.zalriro.model.Film;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import stubs.AppStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    private static PlayerActivity play(Film film) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("film", film);
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
    }

    @Test
    public void playsSdUrlFullScreenLogsTheAccessAndFinishesOnCompletionOrError() throws Exception {
        AppStart.serve();
        // The film comes from the stub server through ApiClient's top-films call.
        // toBlocking().first() waits for the first emitted response, whose first film is used.
        Film film = ApiClient.getService().getKinoTop("GetKinoTop", 1, 1, "", "").toBlocking().first().getFilms().get(0);
        PlayerActivity activity = play(film);
        ShadowVideoView video = shadowOf(activity.mVideoView);
        assertEquals(film.SD_URL, video.getVideoURIString());
        // Full screen is checked as a bit in the window's flags, since other flags may be set too.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // The first log entry under this tag must name the film's id and the packet it needs.
        assertEquals("access: id " + film.getId() + ", need packet " + film.getNeedPacket(),
                ShadowLog.getLogsForTag("ChannelAccessLogger").get(0).msg);
        // The listener ignores the player argument here, so completion with null must still finish
        // the activity.
        video.getOnCompletionListener().onCompletion(null);
        assertTrue(activity.isFinishing());

        // A second activity covers the error path: an error callback finishes it and shows the
        // try-again toast.
        PlayerActivity failing = play(film);
        shadowOf(failing.mVideoView).getOnErrorListener().onError(null, 1, 0);
        assertTrue(failing.isFinishing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_try_again_msg), ShadowToast.getTextOfLatestToast());
    }
}
