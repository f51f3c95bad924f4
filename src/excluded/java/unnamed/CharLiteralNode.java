/*
 * Syntax node that holds a single char value and passes itself to a visitor.
 */
package unnamed;

public final class CharLiteralNode extends SyntaxNode {
   public char value;

   @Override
   public final void accept(ProtectPanel visitor) {
      visitor.dispatchEvent(this);
   }
}
