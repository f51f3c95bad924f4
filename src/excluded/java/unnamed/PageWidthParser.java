/*
 * Builds a PageWidthValue from JSON. It casts the template entity to PageWidthContext and reads
 * the page_width field lazily, passing the context's pageWidth and the two readers held by the
 * template context.
 */
package unnamed;

import org.json.JSONObject;

public final class PageWidthParser implements JsonDeserializer2 {
   public final TemplateContext template;

   public PageWidthParser(TemplateContext template) {
      this.template = template;
   }

   @Override
   public final Object parse(LoggingComponent logger, EntityTemplate entity, JSONObject data) {
      PageWidthContext context = (PageWidthContext)entity;
      TemplateContext templates = this.template;
      return new PageWidthValue((PageWidthField)SharedUtils2.readJsonFieldLazy(logger, context.pageWidth, data, "page_width", templates.pageWidthReader, templates.pageWidthTemplateReader));
   }
}
