/*
 * Routes a string result to a target picked by the kind byte, casting target to the type that kind
 * expects; run sends an empty or null value instead.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.text.StringsKt;

public final class ResultCallback21 implements ResultListener {

	public final byte kind;
	public Object target;

	@Override
	public final void run() {
		// Kinds 2 and 3 ignore run; kind 1 gets null and the others get an empty string.
		switch (kind) {
			case 1:
				((DispatchingLambda) this.target).invoke(null);
				break;
			case 4:
				((StringSink) this.target).accept("");
				break;
			case 0:
				((Listener) this.target).accept("");
				break;
			case 3:
				break;
			case 2:
				break;
			// Any kind outside 0 to 4 lands here.
			default:
				((PaymentSdkController) this.target).requestUidLogout("");

		}
	}

	@Override
	public final void onSuccess(String result) {
		switch (kind) {
			case 1:
				((DispatchingLambda) this.target).invoke(result);
				break;
			case 4:
				((StringSink) this.target).accept(result);
				break;
			case 0:
				((Listener) this.target).accept(result);
				break;
			case 3: {
				// Kind 3 decodes the result as JSON into an ordered map and hands it, with the
				// target, to the main thread in a MapUpdateTask.
				LinkedHashMap map = new LinkedHashMap();
				Json.decodeInto(result, new StringMapDecoder((byte) 18), map);
				ResultTarget resultTarget = (ResultTarget) this.target;
				MapUpdateTask task = new MapUpdateTask((byte) 26);
				task.map = map;
				task.target = resultTarget;
				Logger6.flush();
				AppUtils.runOnMainThreadOrPost(task, 7);
				break;
			}
			case 2: {
				// Kind 2 calls its target only when the result parses as an integer, e.g. "42"
				// gives 42, while "4x" or null is dropped.
				Integer value = result != null ? StringsKt.toIntOrNull(result) : null;
				if (value != null) {
					((MultiLambda) this.target).invoke(value);
					break;
				}

				break;
			}
			default:
				((PaymentSdkController) this.target).requestUidLogout(result);
		}
	}

	private final void release() {
	}

	private final void reset() {
	}

	/**
	 * For this constructor target must be assigned before any callback runs.
	 */
	public ResultCallback21( byte kind) {
		this.kind = kind;
	}

	/**
	 * Fixing kind 3 sends onSuccess down the JSON path.
	 */
	public ResultCallback21(ResultTarget target) {
		this.kind = 3;
		this.target = target;
	}
}
