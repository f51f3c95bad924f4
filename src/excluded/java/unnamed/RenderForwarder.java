/*
 * Forwards a render state to LauncherController for kind 0 and to PanelController for any other
 * kind, both with null and 1.
 */
package unnamed;

public final class RenderForwarder {
	public final byte kind;
	public Object target;


	public RenderForwarder(byte kind) {
		this.kind = kind;
	}
	public final void dispatch(RenderState state) {
		switch (this.kind){
			case 0:
				LauncherController.render((LauncherController) this.target, null, state, 1);
				return;
			default:
				PanelController.render((PanelController) this.target, null, state, 1);
				return;
		}

	}
}
