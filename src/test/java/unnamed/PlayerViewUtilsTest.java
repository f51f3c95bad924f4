/*
 * Builds a small view tree of frame layouts and player hosts, then checks which player
 * findAttachedPlayer returns from the root, from a host and from a plain layout. A host is a frame
 * layout that reports a fixed player. Players are proxies whose every call returns null, because
 * the test compares only their identity.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.FrameLayout;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** PlayerViewUtils.findAttachedPlayer finds the first player host in a view tree, depth first. */
@RunWith(RobolectricTestRunner.class)
public class PlayerViewUtilsTest {
    static final class Host extends FrameLayout implements PlayerHostView {
        final VideoPlayer player;

        Host(Context context, VideoPlayer player) {
            super(context);
            this.player = player;
        }

        @Override
        public VideoPlayer getAttachedPlayer() {
            return player;
        }
    }

    private static VideoPlayer player() {
        return (VideoPlayer) Proxy.newProxyInstance(VideoPlayer.class.getClassLoader(), new Class<?>[] {VideoPlayer.class},
                (proxy, method, args) -> null);
    }

    @Test
    public void firstHostWithAPlayerWinsDepthFirst() {
        Context context = RuntimeEnvironment.getApplication();
        VideoPlayer nested = player();
        VideoPlayer later = player();
        FrameLayout root = new FrameLayout(context);
        FrameLayout branch = new FrameLayout(context);
        Host empty = new Host(context, null);
        // This player sits under a host that has no player of its own. It is never returned,
        // because the search stops at that host.
        empty.addView(new Host(context, player()));
        branch.addView(empty);
        branch.addView(new Host(context, nested));
        root.addView(branch);
        // later comes after branch in depth-first order, so the host holding nested, inside
        // branch, is reached first.
        root.addView(new Host(context, later));

        // A host answers for its subtree, even with no player of its own.
        assertSame(nested, PlayerViewUtils.findAttachedPlayer(root));
        // Searching from the empty host itself also gives null, even though its child holds a
        // player.
        assertNull(PlayerViewUtils.findAttachedPlayer(empty));
        // A tree without any host gives null.
        assertNull(PlayerViewUtils.findAttachedPlayer(new FrameLayout(context)));
    }
}
