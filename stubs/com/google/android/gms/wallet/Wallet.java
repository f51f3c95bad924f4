// Stand-in for Google Pay (play-services-wallet, not served): billing, answers not ready to pay.
package com.google.android.gms.wallet;

public class Wallet {
}
