/*
 * Reacts to a navigation responder for one captured URL, with the mode choosing the reaction. Mode
 * 0 posts an ASR-data event when the current snapshot is for the same URL. Any other mode marks
 * the navigation flow true and, when a context menu target exists, shows a popup whose callbacks
 * carry this URL.
 */
package unnamed;

import com.yandex.android.common.logger.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.chromium.url.GURL;

public final class ProcessingCallback implements Function1 {

	public final byte mode;
	public final GURL url;

	public ProcessingCallback(GURL url, byte mode) {
		this.mode = mode;
		this.url = url;
	}

	@Override
	public final Object invoke(Object responder) {
		switch (mode) {
			case 0: {
				NavigationResponder navResponder = (NavigationResponder) responder;
				NavigationState state = navResponder.state.navigationState;

				if (Log.a()) {
					state.dump();
					url.e();
				}

				ValueProvider3 snapshot = state.snapshot;
				// Does nothing unless a snapshot exists and its URL equals this callback's URL;
				// for snapshots that are not AsrSnapshot nothing is posted either.
				if (snapshot != null && snapshot.getSnapshot().url.equals(url)) {
					if (snapshot instanceof AsrSnapshot) {
						AsrSnapshot asrState = (AsrSnapshot) snapshot;
						// Missing start data is only logged, and the event is still posted.
						if (asrState.startData == null) {
							asrState.logError("ASR processing data received before start data");
						}
						state.dispatcher.post(NavigationEvent.asrDataReceived);
					}
				}

				return Unit.INSTANCE;
			}

			default: {
				NavigationResponder navResponder = (NavigationResponder) responder;
				NavigationStateHolder stateHolder = navResponder.state;

				stateHolder.navigationState.flow.setValue(Boolean.TRUE);

				Provider6 contextMenuHelper = (Provider6) stateHolder.providerHolder.value;
				if (contextMenuHelper != null) {
					TargetHolder targetHolder = (TargetHolder) contextMenuHelper.get();
					if (targetHolder != null) {
						SwitchLambda4 dismissCallBack = new SwitchLambda4((byte) 28);
						dismissCallBack.first = stateHolder;
						dismissCallBack.second = url;
						Logger6.trace();
						RequestParamsHelper requestParamsHelper = targetHolder.helper;
						SwitchLambda4 contextMenuPopClickListener = new SwitchLambda4((byte) 29);
						contextMenuPopClickListener.first = dismissCallBack;
						contextMenuPopClickListener.second = targetHolder;
						Logger6.trace();
						requestParamsHelper.showPopup(contextMenuPopClickListener);
						// The URL is stored only if the helper has a target after showPopup
						// returns.
						if (requestParamsHelper.target != null) {
							targetHolder.url = url;
						}
					}
				}

				return Unit.INSTANCE;
			}
		}
	}
}
