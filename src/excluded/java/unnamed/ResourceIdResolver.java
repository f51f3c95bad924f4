/*
 * Maps integer codes to int values through two lookup methods, getDrawableRes and getStringRes.
 * Each returns a fixed constant for every supported code. A few picks depend on feature flags, and
 * one depends on the injected ScreenConfig2. Every unsupported code is reported through
 * ErrorReporter3, and 0 is then returned. The two methods share no state, and the only field they
 * read is source, used by getDrawableRes for code 39, so callers must treat 0 as the no-match
 * result.
 */
package unnamed;

public final class ResourceIdResolver {
    /**
     * Supplies iconRes for drawable code 39. It is final, so it is set once in the constructor.
     */
    public final ScreenConfig2 source;

    /**
     * Only the ScreenConfig2 is kept. A null one is accepted here but makes getDrawableRes(39)
     * throw NullPointerException when it reads iconRes.
     */
    public ResourceIdResolver(FlexFeedActions flexFeedActions, ScreenConfig2 screenConfig2) {
        this.source = screenConfig2;
    }

    /**
     * Resolves a code in two stages. It first tests nine codes (0, 67, 69, 78, 92, 71, 72, 74, 75)
     * with nested inequality checks, then falls into a chain of switch statements in which each
     * default passes to the next switch. A code the chain does not list ends in the innermost
     * default, which reports Unsupported drawable and returns 0. Unsupported codes include 1, 26,
     * 41, 42, 46, 58, 66, 68, 70, 73, 76, 77, 79 and 91, all negative numbers, and everything
     * above 92 except 1126 to 1129.
     */
    public final int getDrawableRes(int i) {
        // Each if block wraps all later checks. When a test fails, meaning i equals that code,
        // control skips the whole nest and reaches the return placed right after its closing
        // brace, so the returns near the end pair with these tests in reverse order. For i = 0 the
        // outermost test fails and 2131232598 is returned.
        if (i != 0) {
            if (i != 67) {
                if (i != 69) {
                    if (i != 78) {
                        if (i != 92) {
                            if (i != 71) {
                                if (i != 72) {
                                    if (i != 74) {
                                        // Trace for i = 74: it passes the tests for 0, 67, 69, 78,
                                        // 92, 71 and 72, fails i != 74, skips the i != 75 block
                                        // and returns 2131232615 from just after it.
                                        if (i != 75) {
                                            // This switch covers codes 2 to 25. Every case returns
                                            // directly except 17, which can break out and land on
                                            // the return after this switch. For i = 2 none of the
                                            // nine leading tests match, so it returns 2131232288
                                            // here.
                                            switch (i) {
                                                case 2:
                                                    return 2131232288;
                                                case 3:
                                                    return 2131232287;
                                                case 4:
                                                    return 2131232289;
                                                case 5:
                                                    return 2131232290;
                                                case 6:
                                                    return 2131235365;
                                                case 7:
                                                    return 2131232292;
                                                case 8:
                                                    return 2131232291;
                                                case 9:
                                                    return 2131232286;
                                                case 10:
                                                    return 2131232285;
                                                case 11:
                                                    return 2131232293;
                                                case 12:
                                                    return 2131232294;
                                                case 13:
                                                    return 2131232295;
                                                case 14:
                                                    return 2131232602;
                                                case 15:
                                                    return 2131232296;
                                                case 16:
                                                // 16 and 18 share one value.
                                                case 18:
                                                    return 2131232297;
                                                case 17:
                                                    // With the switch on, code 17 gets its own value.
                                                    // Otherwise the break leaves this switch and the
                                                    // method returns 2131232632, the same value as code
                                                    // 31.
                                                    if (FeatureSwitch.isEnabled()) {
                                                        return 2131232633;
                                                    }
                                                    break;
                                                case 19:
                                                    return 2131232298;
                                                case 20:
                                                    return 2131232299;
                                                case 21:
                                                    return 2131232301;
                                                case 22:
                                                    return 2131232300;
                                                case 23:
                                                    return 2131232305;
                                                case 24:
                                                    return 2131232306;
                                                case 25:
                                                    return 2131232307;
                                                // Codes outside 2 to 25 fall to a second switch for
                                                // 27 to 40. Its default passes in turn to switches
                                                // for 43 to 45, 47 to 57, 59 to 65, 80 to 90, and
                                                // finally 1126 to 1129.
                                                default:
                                                    switch (i) {
                                                        case 27:
                                                            return 2131233152;
                                                        case 28:
                                                        // 28 and 37 map to the same value.
                                                        case 37:
                                                            return 2131232629;
                                                        case 29:
                                                            return 2131232309;
                                                        case 30:
                                                            return 2131232310;
                                                        case 31:
                                                            return 2131232632;
                                                        case 32:
                                                            // Code 32 reads the old_menu_enabled flag with false
                                                            // as its default. Without a stored setting it
                                                            // returns 2131232636, and with the flag on it
                                                            // returns 2131232637.
                                                            if (AppUtils2.isFeatureEnabled(OldMenuConfig.FLAGS, "old_menu_enabled", false)) {
                                                                return 2131232637;
                                                            }
                                                            return 2131232636;
                                                        case 33:
                                                            return 2131233500;
                                                        case 34:
                                                            return 2131232631;
                                                        case 35:
                                                            return 2131232628;
                                                        case 36:
                                                            // Breaks out of the second switch to the return
                                                            // after it, giving code 36 the value 2131232372, the
                                                            // same as code 65.
                                                            break;
                                                        case 38:
                                                            return 2131232603;
                                                        case 39:
                                                            // The only result not fixed in this method: code 39
                                                            // returns whatever iconRes the ScreenConfig2 passed
                                                            // to the constructor holds.
                                                            return this.source.iconRes;
                                                        case 40:
                                                            return 2131232613;
                                                        default:
                                                            switch (i) {
                                                                case 43:
                                                                    return 2131232617;
                                                                case 44:
                                                                    // Codes 44 and 82 share this value.
                                                                    return 2131232020;
                                                                case 45:
                                                                    // Breaks out of the third switch only, so code 45
                                                                    // reaches the return after that switch and gets
                                                                    // 2131232042, the same value as code 83.
                                                                    break;
                                                                default:
                                                                    switch (i) {
                                                                        case 47:
                                                                            return 2131232612;
                                                                        case 48:
                                                                            return 2131232805;
                                                                        case 49:
                                                                            return 2131232898;
                                                                        case 50:
                                                                            return 2131232899;
                                                                        case 51:
                                                                            return 2131232088;
                                                                        case 52:
                                                                            return 2131232601;
                                                                        case 53:
                                                                        // 53 and 57 share a value, as do 60 and 61 in the
                                                                        // next switch.
                                                                        case 57:
                                                                            return 2131232623;
                                                                        case 54:
                                                                            return 2131232626;
                                                                        case 55:
                                                                            return 2131232624;
                                                                        case 56:
                                                                            return 2131232622;
                                                                        default:
                                                                            switch (i) {
                                                                                case 59:
                                                                                    return 2131232625;
                                                                                case 60:
                                                                                // Code 58 has no case, so it passes through the
                                                                                // earlier switches to this one and then on to the
                                                                                // default chain.
                                                                                case 61:
                                                                                    return 2131232627;
                                                                                case 62:
                                                                                    return 2131232609;
                                                                                case 63:
                                                                                    return 2131232614;
                                                                                case 64:
                                                                                    return 2131232616;
                                                                                case 65:
                                                                                    return 2131232372;
                                                                                default:
                                                                                    switch (i) {
                                                                                        // Codes 66 to 79 that are not among the nine leading
                                                                                        // tests have no case and never match here.
                                                                                        case 80:
                                                                                            return 2131232610;
                                                                                        case 81:
                                                                                            return 2131232699;
                                                                                        case 82:
                                                                                            return 2131232020;
                                                                                        case 83:
                                                                                            return 2131232042;
                                                                                        case 84:
                                                                                            return 2131232596;
                                                                                        case 85:
                                                                                            return 2131232638;
                                                                                        case 86:
                                                                                            return 2131232630;
                                                                                        case 87:
                                                                                            return 2131232308;
                                                                                        case 88:
                                                                                            return 2131232611;
                                                                                        case 89:
                                                                                            return 2131232097;
                                                                                        case 90:
                                                                                            return 2131232066;
                                                                                        default:
                                                                                            switch (i) {
                                                                                                // The last range, 1126 to 1129, is the only
                                                                                                // supported one above 92.
                                                                                                case 1126:
                                                                                                    return 2131232597;
                                                                                                case 1127:
                                                                                                    return 2131238373;
                                                                                                case 1128:
                                                                                                    return 2131238367;
                                                                                                case 1129:
                                                                                                    return 2131238375;
                                                                                                default:
                                                                                                    // Innermost default, reached by every code not
                                                                                                    // matched anywhere above. If
                                                                                                    // ErrorReporter3.reportError returns, the method's
                                                                                                    // result is 0.
                                                                                                    ErrorReporter3.reportError("Unsupported drawable");
                                                                                                    return 0;
                                                                                            }
                                                                                    }
                                                                            }
                                                                    }
                                                            }
                                                            // Reached only by the break in case 45, since every
                                                            // other case in the switches nested above returns
                                                            // directly.
                                                            return 2131232042;
                                                    }
                                                    // Reached only by the break in case 36.
                                                    return 2131232372;
                                            }
                                            // Reached only when case 17 breaks because
                                            // FeatureSwitch.isEnabled() is false.
                                            return 2131232632;
                                        }
                                        // Result for i = 75, the innermost of the nine leading
                                        // tests.
                                        return 2131232639;
                                    }
                                    return 2131232615;
                                }
                                // Reached when i is 72. The returns below pair in the same way
                                // with 71, 92, 78, 69, 67 and 0.
                                return 2131232175;
                            }
                            return 2131232188;
                        }
                        return 2131232634;
                    }
                    return 2131232055;
                }
                return 2131233152;
            }
            return 2131232274;
        }
        return 2131232598;
    }

    /**
     * One switch maps codes 4 to 122 to fixed values, and only 122 depends on a flag. Several
     * codes share a value: 4 and 90, 55 and 72, 86 and 87, 94 and 95, and the eight codes 96 to
     * 99, 102 to 104 and 112. The default handles codes below 4, 49 to 52, 73, 74, 100, 101, 108,
     * 118, 119, and those above 122.
     */
    public final int getStringRes(int i) {
        switch (i) {
            case 4:
            // 90 is listed here beside 4 rather than in numeric order, so both return 2132085363.
            case 90:
                return 2132085363;
            case 5:
                return 2132087564;
            case 6:
                return 2132085463;
            case 7:
                return 2132087566;
            case 8:
                return 2132085394;
            case 9:
                return 2132087567;
            case 10:
                return 2132085397;
            case 11:
                return 2132087568;
            case 12:
                return 2132085399;
            case 13:
                return 2132087570;
            case 14:
                return 2132085398;
            case 15:
                return 2132087569;
            case 16:
                return 2132084263;
            case 17:
                return 2132087572;
            case 18:
                return 2132084262;
            case 19:
                return 2132087573;
            case 20:
                return 2132085407;
            case 21:
                return 2132087574;
            case 22:
                return 2132085406;
            case 23:
                return 2132087571;
            case 24:
                return 2132085462;
            case 25:
                return 2132087595;
            case 26:
                return 2132085410;
            case 27:
                return 2132087596;
            case 28:
                return 2132085364;
            case 29:
                return 2132087594;
            case 30:
                return 2132085423;
            case 31:
                return 2132087576;
            case 32:
                return 2132085425;
            case 33:
                return 2132087577;
            case 34:
                return 2132085427;
            case 35:
                return 2132087578;
            case 36:
                return 2132085114;
            case 37:
                return 2132087579;
            case 38:
                return 2132085428;
            case 39:
                return 2132087580;
            case 40:
                return 2132085418;
            case 41:
                return 2132087582;
            case 42:
                return 2132087581;
            case 43:
                return 2132085439;
            case 44:
                return 2132087585;
            case 45:
                return 2132085441;
            case 46:
                return 2132087586;
            case 47:
                return 2132085454;
            case 48:
                return 2132087588;
            // Codes 49 to 52 have no case and fall to the default.
            case 53:
                return 2132086162;
            case 54:
                return 2132087590;
            case 55:
            // 72 shares 55's value.
            case 72:
                return 2132085469;
            case 56:
                return 2132087591;
            case 57:
                return 2132085470;
            case 58:
                return 2132087592;
            case 59:
                return 2132085474;
            case 60:
                return 2132087558;
            case 61:
                return 2132085483;
            case 62:
                return 2132087597;
            case 63:
                return 2132085484;
            case 64:
                return 2132087598;
            case 65:
                return 2132085493;
            case 66:
                return 2132085438;
            case 67:
                return 2132085478;
            case 68:
                return 2132087593;
            case 69:
                return 2132085461;
            case 70:
                return 2132087589;
            case 71:
                return 2132082886;
            // 73 and 74 have no case.
            case 75:
                return 2132085489;
            case 76:
                return 2132087565;
            case 77:
                return 2132087562;
            case 78:
                return 2132085421;
            case 79:
                return 2132087575;
            case 80:
                return 2132085383;
            case 81:
                return 2132087559;
            case 82:
                return 2132085380;
            case 83:
                return 2132087561;
            case 84:
                return 2132085432;
            case 85:
                return 2132087584;
            case 86:
            case 87:
                return 2132085447;
            case 88:
                return 2132085437;
            case 89:
                return 2132085449;
            case 91:
                return 2132085417;
            case 92:
                return 2132085392;
            case 93:
                return 2132084840;
            case 94:
            // 94 and 95 share one value.
            case 95:
                return 2132085409;
            case 96:
            // All eight codes in this group return 2132085459. 100, 101 and 108 have no case of
            // their own.
            case 97:
            case 98:
            case 99:
            case 102:
            case 103:
            case 104:
            case 112:
                return 2132085459;
            case 105:
                return 2132085435;
            case 106:
                return 2132085728;
            case 107:
                return 2132085730;
            case 109:
                return 2132082879;
            case 110:
                return 2132085492;
            case 111:
                return 2132085467;
            case 113:
                return 2132085747;
            case 114:
                return 2132085431;
            case 115:
                return 2132087583;
            case 116:
                return 2132085388;
            case 117:
                return 2132087563;
            case 120:
                return 2132095427;
            case 121:
                return 2132085624;
            case 122:
                // Code 122 reads the menu_item_beta flag, false by default. It returns 2132085368
                // when the flag is on and 2132085367 otherwise.
                if (AppUtils2.isFeatureEnabled(MenuBetaConfig.FLAGS, "menu_item_beta", false)) {
                    return 2132085368;
                }
                return 2132085367;
            default:
                // Same failure path as getDrawableRes. It reports Unsupported string and, if that
                // call returns, yields 0, for example for i = 0 or i = 123.
                ErrorReporter3.reportError("Unsupported string");
                return 0;
        }
    }
}
