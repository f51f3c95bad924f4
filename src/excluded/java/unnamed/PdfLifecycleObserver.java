/*
 * Forwards Android lifecycle callbacks to one target whose type depends on kind. target must be
 * assigned, with the matching type, before the first callback, since each branch casts it. For a
 * document viewer, start and stop signal its event bus and then its own lifecycle, pause and
 * resume update its lifecycle and then tell the listener about the current document, and destroy
 * releases it. A handler-backed holder gets posted work on start and stop. A scroll holder
 * detaches its container's children on pause and resume, rebinding results first on resume.
 */
package unnamed;

import android.os.Handler;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

// kind selects the observed target: 0 a handler-backed holder, 1 a document viewer, otherwise a scroll holder.
public final class PdfLifecycleObserver implements LifecycleObserver4 {
	public Object target;
	public final byte kind;

	public PdfLifecycleObserver(byte kind) {
		this.kind = kind;
	}

	private final void skipCreateForHandler(LifecycleOwner owner) {}

	private final void skipDestroyForHandler(LifecycleOwner owner) {}

	private final void skipPauseForHandler(LifecycleOwner owner) {}

	private final void skipResumeForHandler(LifecycleOwner owner) {}

	private final void skipCreateForDocument(LifecycleOwner owner) {}

	private final void skipCreateForList(LifecycleOwner owner) {}

	private final void skipDestroyForList(LifecycleOwner owner) {}

	private final void skipStartForList(LifecycleOwner owner) {}

	private final void skipStopForList(LifecycleOwner owner) {}

	@Override
	public final void onCreate(LifecycleOwner owner) {
		byte kind = this.kind;
	}

	@Override
	public final void onDestroy(LifecycleOwner owner) {
		// Only the document viewer kind acts on destroy, releasing its dependency; the other kinds
		// do nothing.
		switch (kind) {
			case 0:
				break;
			case 1:
				((Dependency2) target).release();
				break;
			default:
				return;
		}
	}

	@Override
	public final void onPause(LifecycleOwner owner) {
		switch (this.kind) {
			case 0:
				break;
			case 1: {
				Dependency2 dependency = (Dependency2) this.target;
				ViewerSession session = dependency.session;
				DocumentViewer viewer = dependency.viewer;
				DocumentLifecycleListener listener = dependency.listener;
				// The lifecycle event goes out before the listener is called, so the dependency's
				// own observers see the pause first.
				dependency.getLifecycle().handleEvent(LifecycleEvents.ON_PAUSE);
				DocumentState state = (DocumentState) dependency.state.value;
				// A NoDocumentState calls no listener. Each of the four document-bearing states
				// passes its document with the session info, and any other DocumentState subtype
				// goes to WhenBranches.unreachable().
				if (!(state instanceof NoDocumentState)) {
					if (state instanceof DocumentLoading) {
						listener.onDocumentPause(viewer, ((DocumentLoading) state).document, session.getInfo());
						break;
					}
					if (state instanceof DocumentReady) {
						listener.onDocumentPause(viewer, ((DocumentReady) state).document, session.getInfo());
						break;
					}
					if (state instanceof DocumentError) {
						listener.onDocumentPause(viewer, ((DocumentError) state).document, session.getInfo());
						break;
					}
					if (state instanceof DocumentPasswordRequired) {
						listener.onDocumentPause(viewer, ((DocumentPasswordRequired) state).document, session.getInfo());
						break;
					}
					WhenBranches.unreachable();
				}
				break;
			}
			default: {
				ScrollHolder holder = (ScrollHolder) this.target;
				// Children are detached only when the holder is enabled and both the child host
				// and its content are non-null.
				if (holder.enabled) {
					RequestConfig config = holder.childHost;
					if (config != null) {
						ChildContainer container = (ChildContainer) config.content;
						if (container != null) {
							int childCount = container.getChildCount();
							for (int i = 0; i < childCount; i++) {
								container.detachChild(container.getChildAt(i));
							}
						}
					}
				}
				return;
			}
		}
	}

	@Override
	public final void onResume(LifecycleOwner owner) {
		switch (this.kind) {
			case 0:
				break;
			case 1: {
				Dependency2 dependency = (Dependency2) this.target;
				ViewerSession session = dependency.session;
				DocumentViewer viewer = dependency.viewer;
				DocumentLifecycleListener listener = dependency.listener;
				dependency.getLifecycle().handleEvent(LifecycleEvents.ON_RESUME);
				DocumentState state = (DocumentState) dependency.state.value;
				if (!(state instanceof NoDocumentState)) {
					if (state instanceof DocumentLoading) {
						listener.onDocumentResume(viewer, ((DocumentLoading) state).document, session.getInfo());
						break;
					}
					if (state instanceof DocumentReady) {
						listener.onDocumentResume(viewer, ((DocumentReady) state).document, session.getInfo());
						break;
					}
					if (state instanceof DocumentError) {
						listener.onDocumentResume(viewer, ((DocumentError) state).document, session.getInfo());
						break;
					}
					if (state instanceof DocumentPasswordRequired) {
						listener.onDocumentResume(viewer, ((DocumentPasswordRequired) state).document, session.getInfo());
						break;
					}
					WhenBranches.unreachable();
				}
				break;
			}
			default: {
				ScrollHolder holder = (ScrollHolder) this.target;
				// Rebinding on resume needs an enabled holder with a child host. A missing bundle
				// or query skips the rebind, but the children below are still detached.
				if (holder.enabled && holder.childHost != null) {
					ResultBundle bundle = holder.resultBundle;
					DocumentQuery query;
					if (bundle != null) {
						query = bundle.query;
					} else {
						query = null;
					}
					if (query != null) {
						// The source list's items go through CollectionsKt.H, then Transformer
						// kinds 8 and 9, and are collected into the list handed to bindItems.
						ItemSequence sequence = SequencesKt.map(
								CollectionsKt.H((Iterable) ((ResultList) bundle.source).items), new Transformer((byte) 8));
						Transformer transformer = new Transformer((byte) 9);
						List list = SequencesKt.toList(new MappedSequence(sequence, transformer));
						Map params = query.params;
						// A null params map is replaced by EmptyMaps.EMPTY, so bindItems always
						// receives a map.
						holder.bindItems(list, params == null ? EmptyMaps.EMPTY : params);
					}
					RequestConfig config = holder.childHost;
					if (config != null) {
						ChildContainer container = (ChildContainer) config.content;
						if (container != null) {
							int childCount = container.getChildCount();
							for (int i = 0; i < childCount; i++) {
								container.detachChild(container.getChildAt(i));
							}
						}
					}
				}
				return;
			}
		}
	}

	@Override
	public final void onStart(LifecycleOwner owner) {
		switch (kind) {
			case 0: {
				ConfirmHolder holder = (ConfirmHolder) this.target;
				Handler handler = holder.handler;
				// The work is posted to the holder's handler rather than run inside the callback,
				// so it executes later on that handler's thread.
				ClientHandle action = new ClientHandle((byte) 11);
				action.holder = holder;
				Logger6.init();
				handler.post(action);
				return;
			}
			case 1: {
				Dependency2 dependency = (Dependency2) this.target;
				// isPaused is cleared before the StartSignal goes out, so bus subscribers already
				// see the dependency as not paused.
				dependency.isPaused = false;
				dependency.eventBus.dispatch(StartSignal.INSTANCE);
				dependency.getLifecycle().handleEvent(LifecycleEvents.ON_START);
				return;
			}
			default:
				return;
		}
	}

	@Override
	public final void onStop(LifecycleOwner owner) {
		switch (kind) {
			case 0: {
				ConfirmHolder holder = (ConfirmHolder) this.target;
				holder.handler.post(new DeferredAction6((byte) 28, holder));
				return;
			}
			case 1: {
				Dependency2 dependency = (Dependency2) this.target;
				// As on start, the event bus hears the signal before the dependency's lifecycle
				// handles ON_STOP.
				dependency.eventBus.dispatch(StopSignal.INSTANCE);
				dependency.getLifecycle().handleEvent(LifecycleEvents.ON_STOP);
				return;
			}
			default:
				return;
		}
	}
}
