/*
 * Passes BiometricPrompt authentication events to one of three receivers, chosen by kind. Kind 0
 * hands them to a ComposeHelpers object. Kind 1 drives an AuthController's status banner, listener
 * and handler. Every other kind forwards the event unchanged to a callback held through a
 * WeakReference. All four overridden callbacks switch on the same kind, so delegate must already
 * hold the matching type when the prompt fires. For kind 1, each event first clears the
 * controller's pending handler messages, so a delayed action from an earlier event cannot
 * overwrite the newer status.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.security.identity.IdentityCredential;
import android.security.identity.PresentationSession;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;

public final class BiometricCallback extends BiometricPrompt.AuthenticationCallback {
	/**
	 * Picks the branch in every callback: 0 and 1 are named cases, and any other value means weak
	 * forwarding, including the 2 set by the no-argument constructor.
	 */
	public final byte kind;
	/**
	 * Must be a ComposeHelpers for kind 0, an AuthController for kind 1, and a WeakReference to an
	 * AuthenticationCallback otherwise; the no-argument constructor leaves it null, so it must be
	 * assigned before any callback arrives.
	 */
	public Object delegate;

	public BiometricCallback() {
		this.kind = 2;
	}

	public BiometricCallback(byte kind, Object delegate) {
		this.kind = kind;
		this.delegate = delegate;
	}

	private final void onIgnoredError(int errorCode, CharSequence errString) {
	}

	@Override
	public final void onAuthenticationError(int errorCode, CharSequence errString) {
		switch (this.kind) {
			case 0:
				((ComposeHelpers) this.delegate).logMessage(errorCode, errString);
				return;
			case 1:
				AuthController authController = (AuthController) this.delegate;
				MultiTypeHolder multiTypeHolder = authController.statusHolder;
				// Error code 5 ends here with no listener call, no reset and no banner message.
				if (errorCode == 5) {
					return;
				}
				AuthListener authListener = authController.listener;
				if (authListener != null) {
					authListener.onError();
				}
				// The text is captured before reset and then shown in the banner, bound in status
				// state 1.
				String charSequence = errString.toString();
				authController.reset();
				authController.handler.removeCallbacksAndMessages(null);

				BannerViews bannerViews = (BannerViews) multiTypeHolder.views;
				multiTypeHolder.bindStatusView(bannerViews, 1);
				((TextView) bannerViews.messageView).setText(charSequence);
				return;
			default:
				// Through the weak reference the real callback can be collected; after that,
				// events are dropped without effect.
				BiometricPrompt.AuthenticationCallback authenticationCallback = (BiometricPrompt.AuthenticationCallback) ((WeakReference) this.delegate).get();
				if (authenticationCallback != null) {
					authenticationCallback.onAuthenticationError(errorCode, errString);
				}
				return;
		}


	}

	@Override
	public final void onAuthenticationFailed() {
		switch (this.kind) {
			case 0:
				((ComposeHelpers) this.delegate).release();
				return;
			case 1:
				AuthController authController = (AuthController) this.delegate;
				AuthListener authListener = authController.listener;
				if (authListener != null) {
					authListener.onError();
				}
				String str = authController.failureMessage;

				// Clearing earlier messages first leaves only the action posted below pending.
				authController.handler.removeCallbacksAndMessages(null);

				MultiTypeHolder bindStatus = authController.statusHolder;
				BannerViews bannerViews = (BannerViews) bindStatus.views;
				bindStatus.bindStatusView(bannerViews, 1);
				((TextView) bannerViews.messageView).setText(str);

				// After 1600 ms the controller's handler runs a DelayedAction2 of kind 28 aimed at
				// this controller, unless a later event clears the queue first.
				DelayedAction2 delayedHandler = new DelayedAction2((byte) 28);
				delayedHandler.target = authController;
				Logger8.mark();
				authController.handler.postDelayed(delayedHandler, 1600L);
				return;
			default:
				BiometricPrompt.AuthenticationCallback authenticationCallback = (BiometricPrompt.AuthenticationCallback) ((WeakReference) this.delegate).get();
				if (authenticationCallback != null) {
					authenticationCallback.onAuthenticationFailed();
				}
				return;
		}


	}

	@Override
	public final void onAuthenticationHelp(int helpCode, CharSequence helpString) {
		switch (this.kind) {
			case 0:
				return;
			case 1:
				((AuthController) this.delegate).helpPresenter.show(0, helpString);
				return;
			default:
				BiometricPrompt.AuthenticationCallback authenticationCallback = (BiometricPrompt.AuthenticationCallback) ((WeakReference) this.delegate).get();
				if (authenticationCallback != null) {
					authenticationCallback.onAuthenticationHelp(helpCode, helpString);
				}
				return;
		}


	}

	@Override
	public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
		switch (this.kind) {
			case 0:


				// The crypto object is checked in a fixed order: cipher, signature, mac, identity
				// credential, presentation session, key agreement, then a nonzero operation
				// handle. The first one present becomes the only filled field of the wrapper; a
				// null result, a null crypto object or none present leaves accept null.
				CryptoObjectWrapper accept;
				if (result == null) {
					accept = null;
				} else {
					BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
					if (cryptoObject == null) {
						accept = null;
					} else {
						Cipher cipher = cryptoObject.getCipher();
						if (cipher != null) {
							accept = new CryptoObjectWrapper(cipher);
						} else {
							Signature signature = cryptoObject.getSignature();
							if (signature != null) {
								accept = new CryptoObjectWrapper(signature);
							} else {
								Mac mac = cryptoObject.getMac();
								if (mac != null) {
									accept = new CryptoObjectWrapper();
									accept.signature = null;
									accept.cipher = null;
									accept.mac = mac;
									accept.keyAgreement = null;
									accept.identityCredential = null;
									accept.presentationSession = null;
									accept.operationHandle = 0L;
									Logger8.mark();
								} else {
									// Identity credential, presentation session, key agreement and
									// operation handle are read only from SDK 30, 33, 36 (with a
									// full version of at least 3600001) and 35 respectively; below
									// that level each counts as absent.
									IdentityCredential accept2 = Build.VERSION.SDK_INT >= 30 ? BiometricApi30.getIdentityCredential(cryptoObject) : null;
									if (accept2 != null) {
										accept = new CryptoObjectWrapper();
										accept.signature = null;
										accept.cipher = null;
										accept.mac = null;
										accept.keyAgreement = null;
										accept.identityCredential = accept2;
										accept.presentationSession = null;
										accept.operationHandle = 0L;
										Logger8.mark();
									} else {
										PresentationSession accept3 = Build.VERSION.SDK_INT >= 33 ? BiometricApi33.getPresentationSession(cryptoObject) : null;
										if (accept3 != null) {
											accept = new CryptoObjectWrapper();
											accept.signature = null;
											accept.cipher = null;
											accept.mac = null;
											accept.keyAgreement = null;
											accept.identityCredential = null;
											accept.presentationSession = accept3;
											accept.operationHandle = 0L;
											Logger8.mark();
										} else {
											KeyAgreement accept4 = (Build.VERSION.SDK_INT >= 36 && Build.VERSION.SDK_INT_FULL >= 3600001) ? cryptoObject.getKeyAgreement() : null;
											if (accept4 != null) {
												accept = new CryptoObjectWrapper();
												accept.signature = null;
												accept.cipher = null;
												accept.mac = null;
												accept.keyAgreement = accept4;
												accept.identityCredential = null;
												accept.presentationSession = null;
												accept.operationHandle = 0L;
												Logger8.mark();
											} else {
												long j = Build.VERSION.SDK_INT >= 35 ? BiometricApi35.getOperationHandle(cryptoObject) : 0L;
												if (j != 0) {
													accept = new CryptoObjectWrapper();
													accept.signature = null;
													accept.cipher = null;
													accept.mac = null;
													accept.keyAgreement = null;
													accept.identityCredential = null;
													accept.presentationSession = null;
													accept.operationHandle = j;
													Logger8.mark();
												} else {
													accept = null;
												}
											}
										}
									}
								}
							}
						}
					}
				}
				((ComposeHelpers) this.delegate).setListener(new Slot(accept, Build.VERSION.SDK_INT < 30 ? Build.VERSION.SDK_INT == 29 ? -1 : 2 : result != null ? BiometricApi30.getAuthenticationType(result) : -1));

				// The Slot handed to setListener carries an authentication type: SDK 29 gives -1,
				// lower levels give 2, and from 30 on it is read from the result, or -1 when the
				// result is null. For example, SDK 28 yields type 2.
				return;

			case 1:
				AuthController authController = (AuthController) this.delegate;

				// On success the controller is reset, pending messages are dropped and the banner
				// is bound in state 2 before the listener is told.
				authController.reset();
				authController.handler.removeCallbacksAndMessages(null);

				MultiTypeHolder bindStatus = authController.statusHolder;
				bindStatus.bindStatusView((BannerViews) bindStatus.views, 2);

				AuthListener authListener = authController.listener;
				if (authListener != null) {
					authListener.onSuccess();
				}
				return;
			default:
				BiometricPrompt.AuthenticationCallback authenticationCallback = (BiometricPrompt.AuthenticationCallback) ((WeakReference) this.delegate).get();
				if (authenticationCallback != null) {
					authenticationCallback.onAuthenticationSucceeded(result);
				}
				return;
		}


	}


}
