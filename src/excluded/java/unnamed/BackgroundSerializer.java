/*
 * Turns JSON into one of two background kinds, particle or solid, and turns them back into JSON.
 * parseJson picks the kind from the JSON "type" field, or from a matching template already kept in
 * the context store. It then hands the JSON to the lazily obtained particle or solid serializer,
 * with that template's parameters as a base. toJson dispatches the other way on the concrete
 * class, and both directions share the two lazy serializers held by the TemplateContext given to
 * the constructor.
 */
package unnamed;

import org.json.JSONObject;

public final class BackgroundSerializer implements JsonParserContract, JsonEntityParser {
    public final TemplateContext context;

    public BackgroundSerializer(TemplateContext context) {
        this.context = context;
    }

    /**
     * Inside this method the parameter named context is the logging component; the template
     * context is reached only through this.context.
     */
    @Override
    public final Object parseJson(LoggingComponent context, JSONObject json) {
        String type = Launcher2.readType(json);
        // A stored entry under the same type name decides the kind when it is a Background: its
        // class overrides the string read from JSON, so a ParticleBackground template leads to the
        // particles branch and a SolidBackground one to the solid branch.
        JsonContext stored = context.getStore().get(type);
        Background res = stored instanceof Background ? (Background) stored : null;
        Object params = null;
        if (res != null) {
            if (res instanceof ParticleBackground) {
                type = "particles";
            } else {
                if (!(res instanceof SolidBackground)) {
                    ErrorReporter3.fail();
                    return null;
                }
                type = "solid";
            }
        }
        TemplateContext templates = this.context;
        Background result;
        if (type.equals("particles")) {
            ParticleSerializer serializer = (ParticleSerializer) templates.particleSerializerLazy.getValue();
            if (res != null) {
                if (res instanceof ParticleBackground) {
                    // Because type was forced to match the template's class above, params taken
                    // here are ParticleParams whenever res is set, so the cast below holds; with
                    // no template the parser gets null as its base.
                    params = ((ParticleBackground) res).params;
                } else {
                    if (!(res instanceof SolidBackground)) {
                        ErrorReporter3.fail();
                        return null;
                    }
                    params = ((SolidBackground) res).params;
                }
            }
            ParticleParams parsed = serializer.parse(context, (ParticleParams) params, json);
            ParticleBackground res2 = new ParticleBackground();
            result = res2;
            res2.params = parsed;
            Logger6.trace();
        } else {
            if (!type.equals("solid")) {
                // Any other type name, with no template to override it, ends parsing with an
                // unexpected-value error for the "type" field.
                throw ParseErrors.unexpectedValue(json, "type", type);
            }
            SolidSerializer serializer = (SolidSerializer) templates.solidSerializerLazy.getValue();
            if (res != null) {
                if (res instanceof ParticleBackground) {
                    params = ((ParticleBackground) res).params;
                } else {
                    if (!(res instanceof SolidBackground)) {
                        ErrorReporter3.fail();
                        return null;
                    }
                    params = ((SolidBackground) res).params;
                }
            }
            SolidParams solidParams = (SolidParams) params;
            SolidParams parsed = SolidSerializer.parse(context, solidParams, json);
            SolidBackground res3 = new SolidBackground();
            result = res3;
            res3.params = parsed;
            Logger6.trace();
        }
        return result;
    }

    @Override
    public final JSONObject serialize(LoggingComponent context, Object value) {
        return toJson(context, (Background) value);
    }

    public final JSONObject toJson(LoggingComponent context, Background value) {
        TemplateContext templates = this.context;
        if (value instanceof ParticleBackground) {
            return ((ParticleSerializer) templates.particleSerializerLazy.getValue())
                    .serialize(context, ((ParticleBackground) value).params);
        }
        if (value instanceof SolidBackground) {
            SolidSerializer serializer = (SolidSerializer) templates.solidSerializerLazy.getValue();
            SolidParams params = ((SolidBackground) value).params;
            return SolidSerializer.serialize(context, params);
        }
        // Neither known subclass matched, so fail is reported and null is returned.
        ErrorReporter3.fail();
        return null;
    }
}
