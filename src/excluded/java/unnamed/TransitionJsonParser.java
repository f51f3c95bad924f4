/*
 * Converts transition templates to and from JSON for two kinds, slide and overlap. The fields of
 * each kind are handled by a parser fetched from the shared template context. deserialize takes
 * the type from the JSON; when the store holds a transition template under that key, the
 * template's kind replaces the type and its data becomes the parent passed to that kind's parser.
 * Any other type string is rejected with an invalid-value error, and any other template subclass
 * goes to the unreachable reporter.
 */
package unnamed;

import org.json.JSONObject;

public final class TransitionJsonParser implements JsonSerializer, EntityJsonReader {
    public final TemplateContext dependencies;

    public TransitionJsonParser(TemplateContext templateContext) {
        this.dependencies = templateContext;
    }

    /**
     * serialize casts its argument and delegates here. getClass only checks that the fetched
     * parser is non-null, while the static serializer does the work.
     */
    public final JSONObject serializeTransition(LoggingComponent log, TransitionTemplate value) {
        TemplateContext resolver = this.dependencies;
        if (value instanceof SlideTransitionTemplate) {
            SlideTemplateParser sliding = (SlideTemplateParser) resolver.slideTransitionParser.getValue();
            SlideTemplateData slide = ((SlideTransitionTemplate) value).slide;
            sliding.getClass();
            return SlideTemplateParser.serializeSlide(log, slide);
        } else if (!(value instanceof OverlapTransitionTemplate)) {
            ErrorReporter3.unreachable();
            return null;
        } else {
            OverlapTemplateParser overlap = (OverlapTemplateParser) resolver.overlapTransitionParser.getValue();
            OverlapTemplateData overlapData = ((OverlapTransitionTemplate) value).overlap;
            overlap.getClass();
            return OverlapTemplateParser.serializeOverlap(log, overlapData);
        }
    }

    @Override
    public final Object deserialize(LoggingComponent loggingComponent, JSONObject jSONObject) {
        // The type string is also a key into the logging component's template store. For example,
        // a type naming a stored slide template is parsed as slide, with that template's slide
        // data as the parent.
        String type = Launcher2.readType(jSONObject);
        JsonContext template = loggingComponent.getStore().get(type);
        TransitionTemplate parent = template instanceof TransitionTemplate ? (TransitionTemplate) template : null;
        if (parent != null) {
            if (parent instanceof SlideTransitionTemplate) {
                type = "slide";
            } else {
                if (!(parent instanceof OverlapTransitionTemplate)) {
                    ErrorReporter3.unreachable();
                    return null;
                }
                type = "overlap";
            }
        }
        // Without a stored template the parent stays null, and the raw type must be exactly slide
        // or overlap.
        boolean isSlide = type.equals("slide");
        TemplateContext context = this.dependencies;
        if (isSlide) {
            SlideTemplateParser sliding = (SlideTemplateParser) context.slideTransitionParser.getValue();
            // Parent data is taken from whichever kind the parent is, then cast to the kind being
            // parsed. Because the type was rewritten from the parent, the two kinds always agree
            // here.
            Object parentData = null;
            if (parent != null) {
                if (parent instanceof SlideTransitionTemplate) {
                    parentData = ((SlideTransitionTemplate) parent).slide;
                } else {
                    if (!(parent instanceof OverlapTransitionTemplate)) {
                        ErrorReporter3.unreachable();
                        return null;
                    }
                    parentData = ((OverlapTransitionTemplate) parent).overlap;
                }
            }
            SlideTemplateData slideData = (SlideTemplateData) parentData;
            sliding.getClass();
            // The parsed slide data replaces the parent's data in a new template; the stored
            // template itself is not modified.
            SlideTemplateData slide = SlideTemplateParser.deserializeSlide(loggingComponent, slideData, jSONObject);
            SlideTransitionTemplate slideTransition = new SlideTransitionTemplate();
            slideTransition.slide = slide;
            Logger6.checkpoint();
            return slideTransition;
        }
        // Any type other than slide or overlap ends here with an invalid-value error naming the
        // type key.
        if (!type.equals("overlap")) {
            throw ParseErrors.invalidValue(jSONObject, "type", type);
        }
        OverlapTemplateParser overlap = (OverlapTemplateParser) context.overlapTransitionParser.getValue();
        Object parentData = null;
        if (parent != null) {
            if (parent instanceof SlideTransitionTemplate) {
                parentData = ((SlideTransitionTemplate) parent).slide;
            } else {
                if (!(parent instanceof OverlapTransitionTemplate)) {
                    ErrorReporter3.unreachable();
                    return null;
                }
                parentData = ((OverlapTransitionTemplate) parent).overlap;
            }
        }
        OverlapTemplateData overlapData = (OverlapTemplateData) parentData;
        overlap.getClass();
        // This mirrors the slide path, using the overlap parser and the overlap data.
        OverlapTemplateData overlap2 = OverlapTemplateParser.deserializeOverlap(loggingComponent, overlapData, jSONObject);
        OverlapTransitionTemplate overlapTransition = new OverlapTransitionTemplate();
        overlapTransition.overlap = overlap2;
        Logger6.checkpoint();
        return overlapTransition;
    }

    @Override
    public final JSONObject serialize(LoggingComponent loggingComponent, Object obj) {
        return serializeTransition(loggingComponent, (TransitionTemplate) obj);
    }
}
