/*
 * Kotlin function object that turns a PatternSyntaxException into an IllegalArgumentException
 * naming the bad pattern. It passes that exception to divView.J on the Div2View found at
 * owner.target. Other exceptions are ignored, and Unit is returned in every case. owner must be
 * set before invoke, or reading target throws NullPointerException.
 */
package unnamed;

import com.yandex.div.core.view2.Div2View;

import java.util.regex.PatternSyntaxException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegexErrorHandler implements Function1 {
    public final byte kind;
    public ErrorOwner owner;

    public RegexErrorHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        // kind 0, kind 1 and any other value run identical steps, so kind does not change the
        // outcome.
        switch(this.kind) {
            case 0: {
                ErrorOwner errorOwner = this.owner;
                Exception exception = (Exception)object;
                Div2View divView = (Div2View)errorOwner.target;
                if(exception instanceof PatternSyntaxException) {
                    // For the pattern a(b, the message reads: Invalid regex pattern 'a(b'.
                    divView.J(new IllegalArgumentException(StringFormat.concat("Invalid regex pattern \'", ((PatternSyntaxException)exception).getPattern(), "\'.")));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ErrorOwner errorOwner = this.owner;
                Exception exception = (Exception)object;
                Div2View divView = (Div2View)errorOwner.target;
                if(exception instanceof PatternSyntaxException) {
                    divView.J(new IllegalArgumentException(StringFormat.concat("Invalid regex pattern \'", ((PatternSyntaxException)exception).getPattern(), "\'.")));
                }
                return Unit.INSTANCE;
            }
            default: {
                ErrorOwner errorOwner = this.owner;
                Exception exception = (Exception)object;
                Div2View divView = (Div2View)errorOwner.target;
                if(exception instanceof PatternSyntaxException) {
                    divView.J(new IllegalArgumentException(StringFormat.concat("Invalid regex pattern \'", ((PatternSyntaxException)exception).getPattern(), "\'.")));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
