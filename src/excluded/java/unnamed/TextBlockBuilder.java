package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class TextBlockBuilder extends BlockBuilder {
    public final byte mode;
    public Serializable content;
    public BlockNode block;
    
    public TextBlockBuilder() {
        super();
        mode = 1;
        block = new TextNode();
        content = new ArrayList();
    }
    
    public TextBlockBuilder(int omegaI, String ti) {
        super();
        mode = 0;
        VisitableNode visitableNode = new VisitableNode();
        block = visitableNode;
        visitableNode.index = omegaI;
        content = ti;
    }

    @Override
    public void addLine(CharSequence charSequence) {
        switch (mode) {
            case 1:
                ((ArrayList) content).add(charSequence);
                return;
            default:
                return;
        }
    }
    
    @Override
    public final void finish() {
        switch (mode) {
            case 1:
                ArrayList visitableNode = (ArrayList) content;
                int i = visitableNode.size() - 1;
                int i2 = 0;
                // Skip trailing lines made only of whitespace
                while (i >= 0) {
                    CharSequence charSequence = (CharSequence) visitableNode.get(i);
                    int i3 = 0;
                    scan:
                    while (true) {
                        if (i3 >= charSequence.length()) {
                            i3 = -1;
                            break;
                        }
                        switch (charSequence.charAt(i3)) {
                            case '\t':
                            case '\n':
                            case '\u000b':
                            case '\f':
                            case '\r':
                            case ' ':
                                i3++;
                                break;
                            default:
                                break scan;
                        }
                    }
                    if (i3 != -1) {
                        break;
                    }
                    i--;
                }
                StringBuilder stringBuilder = new StringBuilder();
                while (i2 < i + 1) {
                    stringBuilder.append((CharSequence) visitableNode.get(i2));
                    stringBuilder.append('\n');
                    i2++;
                }
                String s = stringBuilder.toString();
                TextNode ti = (TextNode) block;
                ti.string = s;
            default:
                break;
        }
    }

    @Override
    public final BlockNode getTarget() {
        switch (mode) {
            case 0:
                return (VisitableNode) block;
            default:
                return (TextNode) block;
        }
    }

    @Override
    public final void visit(ContentVisitor omegaI) {
        switch (mode) {
            case 0:
                omegaI.visit((String) content, (VisitableNode) block);
            default:
                break;
        }
    }

    @Override
    public final Span resolveSpan(LineState omegaI) {
        byte typeByte1 = mode;
        switch (typeByte1) {
            case 0:
                break;
            default:
                if (omegaI.indent < 4) {
                    if (omegaI.blank) {
                        return Span.atIndex(omegaI.position);
                    }
                    return null;
                }
                int omegaI2 = omegaI.column + 4;
                return new Span(-1, omegaI2, false);
        }
        return null;
    }
}
