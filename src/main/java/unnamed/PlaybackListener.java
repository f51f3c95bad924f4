/*
 * Extends BaseListener with one callback taking an int and thirteen callbacks without arguments.
 */
package unnamed;

public interface PlaybackListener extends BaseListener {
	void onProgress(int value);
	void onReset();
	void onShuffle();
	void onRepeat();
	void onPrevious();
	void onNext();
	void onSkip();
	void onEnd();
	void onMute();
	void onBuffer();
	void onSeek();
	void onStart2();
	void onStop2();
	void onResume3();
}
