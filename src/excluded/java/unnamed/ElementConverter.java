/*
 * Converts page elements between JSON objects and seventeen element wrapper classes, one for each
 * element kind. Each kind is handed to its own parser, held lazily in the shared TemplateContext.
 * Reading goes through deserialize: the JSON's type string selects the kind unless the component's
 * store already holds an element under that key, and the chosen parser gets that stored element's
 * data as a base. Writing goes through serializeElement, which matches the wrapper class and
 * passes its data to the matching parser. The context field must be assigned before either
 * direction runs, since both read their parsers from it.
 */
package unnamed;

import org.json.JSONObject;

public final class ElementConverter implements ElementJsonWriter, JsonDeserializer2
{
    /**
     * Source of every per-kind parser. Both conversion methods dereference it, so a null context
     * makes any conversion fail with a NullPointerException.
     */
    public TemplateContext context;

    /**
     * Entry point for writing. The value must be an NtpVariableValue or the cast throws
     * ClassCastException; the work itself is done by serializeElement.
     */
    @Override
    public final JSONObject toJsonObject(final LoggingComponent loggingComponent, final Object value) {
        return this.serializeElement(loggingComponent, (NtpVariableValue)value);
    }

    /**
     * Builds an element from JSON, reusing a stored element's data when one exists. Example: JSON
     * whose type is text, with nothing stored under text, reaches the text case; TextParser.parse
     * receives null as its base, and a new TextElement holds the result. If a GifElement is stored
     * under that key instead, the gif case runs and GifParser.parse receives that element's
     * unwrapped data.
     */
    @Override
    public final NtpVariableValue deserialize(final LoggingComponent loggingComponent, final JSONObject jsonObject) {
        final TemplateContext context = this.context;
        // The type string read from the JSON is used first as the store key, and only later, if
        // nothing usable is stored, as the switch selector.
        String type = Launcher2.readType(jsonObject);
        // The store is looked up with the type string itself as the key.
        final JsonContext value = loggingComponent.getStore().get(type);
        NtpVariableValue element;
        // A null lookup result or a stored value that is not an NtpVariableValue fails this test,
        // so element stays null and the JSON type decides the case.
        if (value instanceof NtpVariableValue) {
            element = (NtpVariableValue)value;
        }
        else {
            element = null;
        }
        // an already stored element decides the type instead of the JSON
        if (element != null) {
            if (element instanceof ImageElement) {
                type = "image";
            }
            else if (element instanceof GifElement) {
                type = "gif";
            }
            else if (element instanceof TextElement) {
                type = "text";
            }
            else if (element instanceof SeparatorElement) {
                type = "separator";
            }
            else if (element instanceof ContainerElement) {
                type = "container";
            }
            else if (element instanceof GridElement) {
                type = "grid";
            }
            else if (element instanceof GalleryElement) {
                type = "gallery";
            }
            else if (element instanceof PagerElement) {
                type = "pager";
            }
            else if (element instanceof TabsElement) {
                type = "tabs";
            }
            else if (element instanceof StateElement) {
                type = "state";
            }
            else if (element instanceof CustomElement) {
                type = "custom";
            }
            else if (element instanceof IndicatorElement) {
                type = "indicator";
            }
            else if (element instanceof SliderElement) {
                type = "slider";
            }
            else if (element instanceof SwitchElement) {
                type = "switch";
            }
            else if (element instanceof InputElement) {
                type = "input";
            }
            else if (element instanceof SelectElement) {
                type = "select";
            }
            else {
                // A stored element of any other class is reported through
                // ErrorReporter3.unreachable, and deserialize returns null instead of throwing.
                if (!(element instanceof VideoElement)) {
                    ErrorReporter3.unreachable();
                    return null;
                }
                type = "video";
            }
        }
        // In every case the parser gets the JSON plus either the stored element's unwrapped data
        // or null, so it can fill fields on top of existing data. The cast of unwrap() matches the
        // case, because whenever an element exists, the case was chosen from that element's class.
        switch (type) {
            case "custom": {
                // The parsed data goes into a fresh CustomElement rather than back into the stored
                // one. Logger8.markCreated follows each element that is built through its value
                // field.
                final CustomData data = ((CustomParser)context.customParser.getValue()).parse(loggingComponent, (CustomData)((element != null) ? element.unwrap() : null), jsonObject);
                final CustomElement result = new CustomElement();
                result.value = data;
                Logger8.markCreated();
                return result;
            }
            case "select": {
                final SelectData data = ((SelectParser)context.selectParser.getValue()).parse(loggingComponent, (SelectData)((element != null) ? element.unwrap() : null), jsonObject);
                // Select and video elements take their data through the constructor, and these two
                // cases skip the Logger8.markCreated call that the other fifteen make.
                return new SelectElement(data);
            }
            // The remaining cases follow one pattern: fetch the kind's parser, parse over the
            // optional base data, and wrap the result in a new element of that kind.
            case "slider": {
                final SliderData data = ((SliderParser)context.sliderParser.getValue()).parse(loggingComponent, (SliderData)((element != null) ? element.unwrap() : null), jsonObject);
                final SliderElement result = new SliderElement();
                result.value = data;
                Logger8.markCreated();
                return result;
            }
            case "switch": {
                final SwitchData data = ((SwitchParser)context.switchParser.getValue()).parse(loggingComponent, (SwitchData)((element != null) ? element.unwrap() : null), jsonObject);
                final SwitchElement result = new SwitchElement();
                result.value = data;
                Logger8.markCreated();
                return result;
            }
            case "indicator": {
                final IndicatorData data = ((IndicatorParser)context.indicatorParser.getValue()).parse(loggingComponent, (IndicatorData)((element != null) ? element.unwrap() : null), jsonObject);
                final IndicatorElement result = new IndicatorElement();
                result.value = data;
                Logger8.markCreated();
                return result;
            }
            case "container": {
                final ContainerData data = ((ContainerParser)context.containerParser.getValue()).parse(loggingComponent, (ContainerData)((element != null) ? element.unwrap() : null), jsonObject);
                final ContainerElement result = new ContainerElement();
                result.value = data;
                Logger8.markCreated();
                return result;
            }
            case "gallery": {
                final GalleryData data = ((GalleryParser)context.galleryParser.getValue()).parse(loggingComponent, (GalleryData)((element != null) ? element.unwrap() : null), jsonObject);
                final GalleryElement result = new GalleryElement();
                result.value = data;
                Logger8.markCreated();
                return result;
            }
            case "gif": {
                final GifData data = ((GifParser)context.gifParser.getValue()).parse(loggingComponent, (GifData)((element != null) ? element.unwrap() : null), jsonObject);
                final GifElement result = new GifElement();
                result.value = data;
                Logger8.markCreated();
                return result;
            }
            case "grid": {
                final GridData data = ((GridParser)context.gridParser.getValue()).parse(loggingComponent, (GridData)((element != null) ? element.unwrap() : null), jsonObject);
                final GridElement result = new GridElement();
                result.value = data;
                Logger8.markCreated();
                return result;
            }
            case "tabs": {
                final TabsData data = ((TabsParser)context.tabsParser.getValue()).parse(loggingComponent, (TabsData)((element != null) ? element.unwrap() : null), jsonObject);
                final TabsElement result = new TabsElement();
                result.value = data;
                Logger8.markCreated();
                return result;
            }
            case "text": {
                final TextData data = ((TextParser)context.textParser.getValue()).parse(loggingComponent, (TextData)((element != null) ? element.unwrap() : null), jsonObject);
                final TextElement result = new TextElement();
                result.value = data;
                Logger8.markCreated();
                return result;
            }
            case "image": {
                final ImageData data = ((ImageParser)context.imageParser.getValue()).parse(loggingComponent, (ImageData)((element != null) ? element.unwrap() : null), jsonObject);
                final ImageElement result = new ImageElement();
                result.value = data;
                Logger8.markCreated();
                return result;
            }
            case "input": {
                final InputData data = ((InputParser)context.inputParser.getValue()).parse(loggingComponent, (InputData)((element != null) ? element.unwrap() : null), jsonObject);
                final InputElement result = new InputElement();
                result.value = data;
                Logger8.markCreated();
                return result;
            }
            case "pager": {
                final PagerData data = ((PagerParser)context.pagerParser.getValue()).parse(loggingComponent, (PagerData)((element != null) ? element.unwrap() : null), jsonObject);
                final PagerElement result = new PagerElement();
                result.value = data;
                Logger8.markCreated();
                return result;
            }
            case "state": {
                final StateData data = ((StateParser)context.stateParser.getValue()).parse(loggingComponent, (StateData)((element != null) ? element.unwrap() : null), jsonObject);
                final StateElement result = new StateElement();
                result.value = data;
                Logger8.markCreated();
                return result;
            }
            case "video": {
                final VideoData data = ((VideoParser)context.videoParser.getValue()).parse(loggingComponent, (VideoData)((element != null) ? element.unwrap() : null), jsonObject);
                return new VideoElement(data);
            }
            case "separator": {
                final SeparatorData data = ((SeparatorParser)context.separatorParser.getValue()).parse(loggingComponent, (SeparatorData)((element != null) ? element.unwrap() : null), jsonObject);
                final SeparatorElement result = new SeparatorElement();
                result.value = data;
                Logger8.markCreated();
                return result;
            }
            default:
                break;
        }
        // Reached only when nothing usable was stored and the JSON type has no case, because a
        // stored element of a listed class always yields a known type. The error names the type
        // key and the value that was found.
        throw ParsingErrors.invalidValue(jsonObject, "type", type);
    }

    /**
     * Writes an element's data with the parser for its kind, testing classes in the same order as
     * the type mapping in deserialize. This method adds nothing to the JSON the parser returns.
     */
    public final JSONObject serializeElement(final LoggingComponent loggingComponent, final NtpVariableValue ntpVariableValue) {
        final TemplateContext context = this.context;
        if (ntpVariableValue instanceof ImageElement) {
            return ((ImageParser)context.imageParser.getValue()).serialize(loggingComponent, ((ImageElement)ntpVariableValue).value);
        }
        if (ntpVariableValue instanceof GifElement) {
            return ((GifParser)context.gifParser.getValue()).serialize(loggingComponent, ((GifElement)ntpVariableValue).value);
        }
        if (ntpVariableValue instanceof TextElement) {
            return ((TextParser)context.textParser.getValue()).serialize(loggingComponent, ((TextElement)ntpVariableValue).value);
        }
        if (ntpVariableValue instanceof SeparatorElement) {
            return ((SeparatorParser)context.separatorParser.getValue()).serialize(loggingComponent, ((SeparatorElement)ntpVariableValue).value);
        }
        if (ntpVariableValue instanceof ContainerElement) {
            return ((ContainerParser)context.containerParser.getValue()).serialize(loggingComponent, ((ContainerElement)ntpVariableValue).value);
        }
        if (ntpVariableValue instanceof GridElement) {
            return ((GridParser)context.gridParser.getValue()).serialize(loggingComponent, ((GridElement)ntpVariableValue).value);
        }
        if (ntpVariableValue instanceof GalleryElement) {
            return ((GalleryParser)context.galleryParser.getValue()).serialize(loggingComponent, ((GalleryElement)ntpVariableValue).value);
        }
        if (ntpVariableValue instanceof PagerElement) {
            return ((PagerParser)context.pagerParser.getValue()).serialize(loggingComponent, ((PagerElement)ntpVariableValue).value);
        }
        if (ntpVariableValue instanceof TabsElement) {
            return ((TabsParser)context.tabsParser.getValue()).serialize(loggingComponent, ((TabsElement)ntpVariableValue).value);
        }
        if (ntpVariableValue instanceof StateElement) {
            return ((StateParser)context.stateParser.getValue()).serialize(loggingComponent, ((StateElement)ntpVariableValue).value);
        }
        if (ntpVariableValue instanceof CustomElement) {
            return ((CustomParser)context.customParser.getValue()).serialize(loggingComponent, ((CustomElement)ntpVariableValue).value);
        }
        if (ntpVariableValue instanceof IndicatorElement) {
            return ((IndicatorParser)context.indicatorParser.getValue()).serialize(loggingComponent, ((IndicatorElement)ntpVariableValue).value);
        }
        if (ntpVariableValue instanceof SliderElement) {
            return ((SliderParser)context.sliderParser.getValue()).serialize(loggingComponent, ((SliderElement)ntpVariableValue).value);
        }
        if (ntpVariableValue instanceof SwitchElement) {
            return ((SwitchParser)context.switchParser.getValue()).serialize(loggingComponent, ((SwitchElement)ntpVariableValue).value);
        }
        if (ntpVariableValue instanceof InputElement) {
            return ((InputParser)context.inputParser.getValue()).serialize(loggingComponent, ((InputElement)ntpVariableValue).value);
        }
        if (ntpVariableValue instanceof SelectElement) {
            // Select and video expose their data through getValue rather than through the value
            // field read for the other kinds.
            return ((SelectParser)context.selectParser.getValue()).serialize(loggingComponent, ((SelectElement)ntpVariableValue).getValue());
        }
        if (ntpVariableValue instanceof VideoElement) {
            return ((VideoParser)context.videoParser.getValue()).serialize(loggingComponent, ((VideoElement)ntpVariableValue).getValue());
        }
        // Any other NtpVariableValue is reported through ErrorReporter3.unreachable and yields
        // null, which toJsonObject passes straight to its caller.
        ErrorReporter3.unreachable();
        return null;
    }
}
