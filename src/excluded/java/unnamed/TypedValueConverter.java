/*
 * One Function1 class whose behaviour is chosen by the kind byte, with one shared instance per
 * kind from 0 to 29 kept in static fields. Some kinds wrap the input in a BoundValueLambda. Some
 * keep the input only if it has a given type, several return it unchanged, and some return null or
 * the result of a type test. One formats a Pair, and any kind without its own case runs two view
 * animations.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TypedValueConverter implements Function1 {
    /**
     * The fields are declared out of numeric order, but each name's number matches the kind it
     * passes.
     */
    public static final TypedValueConverter converter5 = new TypedValueConverter((byte) 5);
    public static final TypedValueConverter converter6 = new TypedValueConverter((byte) 6);
    public static final TypedValueConverter converter7 = new TypedValueConverter((byte) 7);
    public static final TypedValueConverter converter8 = new TypedValueConverter((byte) 8);
    public static final TypedValueConverter converter9 = new TypedValueConverter((byte) 9);
    public static final TypedValueConverter converter10 = new TypedValueConverter((byte) 10);
    public static final TypedValueConverter converter11 = new TypedValueConverter((byte) 11);
    public static final TypedValueConverter converter12 = new TypedValueConverter((byte) 12);
    public static final TypedValueConverter converter13 = new TypedValueConverter((byte) 13);
    public static final TypedValueConverter converter14 = new TypedValueConverter((byte) 14);
    public static final TypedValueConverter converter15 = new TypedValueConverter((byte) 15);
    public static final TypedValueConverter converter1 = new TypedValueConverter((byte) 1);
    public static final TypedValueConverter converter16 = new TypedValueConverter((byte) 16);
    public static final TypedValueConverter converter17 = new TypedValueConverter((byte) 17);
    public static final TypedValueConverter converter18 = new TypedValueConverter((byte) 18);
    public static final TypedValueConverter converter19 = new TypedValueConverter((byte) 19);
    public static final TypedValueConverter converter3 = new TypedValueConverter((byte) 3);
    public static final TypedValueConverter converter4 = new TypedValueConverter((byte) 4);
    public static final TypedValueConverter converter0 = new TypedValueConverter((byte) 0);
    public static final TypedValueConverter converter20 = new TypedValueConverter((byte) 20);
    public static final TypedValueConverter converter21 = new TypedValueConverter((byte) 21);
    public static final TypedValueConverter converter22 = new TypedValueConverter((byte) 22);
    public static final TypedValueConverter converter23 = new TypedValueConverter((byte) 23);
    public static final TypedValueConverter converter2 = new TypedValueConverter((byte) 2);
    public static final TypedValueConverter converter24 = new TypedValueConverter((byte) 24);
    public static final TypedValueConverter converter25 = new TypedValueConverter((byte) 25);
    public static final TypedValueConverter converter26 = new TypedValueConverter((byte) 26);
    public static final TypedValueConverter converter27 = new TypedValueConverter((byte) 27);
    public static final TypedValueConverter converter28 = new TypedValueConverter((byte) 28);
    public static final TypedValueConverter converter29 = new TypedValueConverter((byte) 29);
    public final byte kind;
    public TypedValueConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                {
                    // Kinds 0, 2, 4, 18 and 20 return a new BoundValueLambda of kind 1, 2, 3, 4
                    // and 5 respectively, capturing the input. For example, converter4.invoke(x)
                    // yields a kind-3 lambda whose bound is x.
                    BoundValueLambda lambda = new BoundValueLambda((byte) 1);
                    lambda.bound = value;
                    Logger6.fence();
                    return lambda;
                }
            case 1:
                // Kinds 1, 3, 13, 15, 17 and 19 return the input only when it is an instance of
                // the named type. Anything else, including null, yields null.
                return !(value instanceof PendingImage) ? null : (PendingImage) value;
            case 2:
                {
                    BoundValueLambda lambda = new BoundValueLambda((byte) 2);
                    lambda.bound = value;
                    Logger6.fence();
                    return lambda;
                }
            case 3:
                return !(value instanceof PendingBitmap) ? null : (PendingBitmap) value;
            case 4:
                {
                    BoundValueLambda lambda = new BoundValueLambda((byte) 3);
                    lambda.bound = value;
                    Logger6.fence();
                    return lambda;
                }
            case 5:
                // Kinds 5 to 12, 14 and 16 return the input as it is.
                return value;
            case 11:
                return value;
            case 6:
                return value;
            case 7:
                return value;
            case 8:
                return value;
            case 9:
                return value;
            case 10:
                return value;
            case 15:
                return !(value instanceof GroupHolder) ? null : (GroupHolder) value;
            case 14:
                return value;
            case 13:
                return !(value instanceof ItemHolder) ? null : (ItemHolder) value;
            case 12:
                return value;
            case 17:
                return !(value instanceof AuthorizedState) ? null : (AuthorizedState) value;
            case 16:
                return value;
            case 18:
                {
                    BoundValueLambda lambda = new BoundValueLambda((byte) 4);
                    lambda.bound = value;
                    Logger6.fence();
                    return lambda;
                }
            case 19:
                return !(value instanceof ResultHolder) ? null : (ResultHolder) value;

            case 20:
                {
                    BoundValueLambda lambda = new BoundValueLambda((byte) 5);
                    lambda.bound = value;
                    Logger6.fence();
                    return lambda;
                }

            case 21:
                ((Number) value).intValue();
                return null;
            case 22:
                ((Number) value).intValue();
                return null;
            case 23:
                ((Number) value).intValue();
                return null;
            case 24:
                // Kinds 24 and 25 return a boxed Boolean from an instanceof test, so null gives
                // false.
                return value instanceof IconType;
            case 25:
                return value instanceof ActionTileView;
            case 26:
                {
                    // Kind 26 formats a Pair as "first = second"; for example, a Pair of 1 and 2
                    // yields "1 = 2", and a null component prints as "null".
                    Pair pair = (Pair) value;
                    Object first = pair.getFirst();
                    Object second = pair.getSecond();
                    return first + " = " + second;
                }
            case 27:
                {
                    // Kinds 27 and 28 cast the input to String, so a non-String throws, and then
                    // return null.
                    String text = (String) value;
                    return null;
                }
            case 28:
                {
                    String text = (String) value;
                    return null;
                }
            default:
                // Any kind without its own case, which among the static instances is only 29,
                // treats the input as AnimationTargets. It animates the first transition towards
                // config.firstValue and the second towards config.secondValue with the same two
                // trailing arguments, then returns Unit.
                AnimationTargets states = (AnimationTargets) value;
                ViewTransition transition = states.firstTransition;
                AnimationConfig2 config = states.config;
                ViewTransition.animate(transition, config.firstValue, 0.0F, 6);
                ViewAnimator.animate(states.secondTransition, config.secondValue, 0.0F, 6);
                return Unit.INSTANCE;
        }

    }
}
