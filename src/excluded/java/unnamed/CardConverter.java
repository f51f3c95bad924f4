/*
 * Turns an incoming card message into a dialog item by picking a converter from the card field
 * that is set: text, text with buttons, div or div2, checked in that order. It returns null when
 * no field is set or parsing fails. Each converter builds a CardContent from the card text (an
 * empty string when absent), the request id and an id from CardIds.ensureCardId. It pairs that
 * content with a JSON string describing the card. The text, buttons and div cases get that string
 * from the card JSON adapter, while the div2 case builds it from the parsed body, merged palette,
 * templates and suggests.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.yandex.alice.io.listening.TCardJsonAdapter;
import com.yandex.alice.model.VinsDirective;
import com.yandex.alice.vins.dto.ResponseDivPaletteJson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.yandex.alice.protos.api.alicekit.cards.TDivCard;
import ru.yandex.alice.protos.api.alicekit.cards.TTextCard;
import ru.yandex.alice.protos.api.alicekit.cards.TTextWithButtonsCard;
import ru.yandex.alice.protos.api.alicekit.directives.TDirective;
import ru.yandex.alice.protos.div.TDiv2Card;

public final class CardConverter {

   /**
    * Supplies the JSON string for text, text-with-buttons and div cards; the div2 path builds its
    * own JSON and does not use it.
    */
   public final TCardJsonAdapter cardJsonAdapter;
   /**
    * Provides the error reporter and JSON adapters used only by the div2 path, so div2 parse
    * errors go to that reporter rather than to errorReporter.
    */
   public final Div2Environment div2Environment;
   /**
    * Receives div body parse failures under DIV_PARSE.
    */
   public final ErrorReporter errorReporter;

   public CardConverter(TCardJsonAdapter cardJsonAdapter, Div2Environment div2Environment, ErrorReporter errorReporter) {
      this.cardJsonAdapter = cardJsonAdapter;
      this.div2Environment = div2Environment;
      this.errorReporter = errorReporter;
   }

   /**
    * Because the fields are tested in a fixed order, a card with several of them set is converted
    * only by the first match.
    */
   public final DialogItem convert(CardMessage message) {
      if(message.getCard().TextCard != null) {
         return this.convertTextCard(message);
      } else if(message.getCard().TextWithButtonsCard != null) {
         return this.convertTextWithButtonsCard(message);
      } else if(message.getCard().DivCard != null) {
         return this.convertDivCard(message);
      } else if(message.getCard().Div2Card != null) {
         return this.convertDiv2Card(message);
      } else {
         if(!AudioLogger.isDisabled()) {
            Objects.toString(message.getCard());
         }

         return null;
      }
   }

   /**
    * A null card or body yields an empty JSON object rather than a failure. A JSONException
    * anywhere in the try block is reported under DIV_PARSE and makes the result null.
    */
   public final DialogItem convertDivCard(CardMessage message) {
      TDivCard card = message.getCard().DivCard;

      try {
         // keeps the JSONException handler reachable for the compiler
         if(false) {
            throw (JSONException)null;
         }

         Map body;
         JSONObject bodyJson;
         if(card != null && (body = card.Body) != null) {
            bodyJson = new JSONObject(body);
         } else {
            bodyJson = new JSONObject();
         }

         TaggedCallback callback = new TaggedCallback((byte)20);
         callback.target = this;
         Logger6.trace();
         DivModel divModel = new DivModel(bodyJson, callback);
         String text;
         if(card == null || (text = card.Text) == null) {
            text = "";
         }

         TaggedPayload payload = new TaggedPayload((byte)22, divModel);
         String requestId = message.getRequestId();
         String cardId = CardIds.ensureCardId(message.getCard());
         CardContent content = new CardContent("div", text, null, payload, null, null, null, null, false, requestId, cardId, 500);
         MessageSource source = MessageSource.ASSISTANT;
         String itemRequestId = message.getRequestId();
         String messageId = message.getMessageId();
         // The JSON is built from the same bodyJson object given to DivModel, along with the
         // request id and suggests.
         String json = this.cardJsonAdapter.divCardToJson(message.getRequestId(), message.getSuggests(), bodyJson);
         List suggests = message.getSuggests();
         return new DialogItem(0, source, content, suggests, itemRequestId, messageId, json, 0L, 0L, 384);
      } catch (JSONException e) {
         this.errorReporter.reportException(ErrorTag.DIV_PARSE, null, e);
         return null;
      }
   }

   /**
    * Returns null when the message has no Div2Card, when no body parses, or when no layout can be
    * built. Those parse failures are reported through the div2 environment's reporter rather than
    * thrown.
    */
   public final DialogItem convertDiv2Card(CardMessage message) {
      try {
         TDiv2Card card = message.getCard().Div2Card;
         AudioLogger.isDisabled();
         if(card != null) {
            Div2Environment environment = this.div2Environment;
            ErrorReporter reporter = environment.errorReporter;
            JsonAdapters adapters = environment.adapters;
            TDiv2Card bodyCard = message.getCard().Div2Card;
            String stringBody;
            if(bodyCard != null) {
               stringBody = bodyCard.StringBody;
            } else {
               stringBody = null;
            }

            TDiv2Card mapCard = message.getCard().Div2Card;
            Map bodyMap;
            if(mapCard != null) {
               bodyMap = mapCard.Body;
            } else {
               bodyMap = null;
            }

            JSONObject div2Json;
            try {
               // A string body takes precedence over the map body. For example, a card with both
               // StringBody and a Body map is parsed only from the string, and one with neither
               // yields null.
               if(stringBody != null) {
                  div2Json = new JSONObject(stringBody);
               } else if(bodyMap != null) {
                  div2Json = new JSONObject(bodyMap);
               } else {
                  div2Json = null;
               }
            } catch (JSONException e) {
               reporter.reportException(ErrorTag.DIV2_PARSE, null, e);
               div2Json = null;
            }

            Pair pair;
            // The pair carries the content and the response JSON together; a null first element
            // makes the method return null further down.
            if(div2Json == null) {
               pair = new Pair<>(null, null);
            } else {
               TDiv2Card borderCard = message.getCard().Div2Card;
               boolean hasBorders = false;
               // Borders are shown unless the card sets HideBorders.
               if(borderCard != null && !borderCard.HideBorders) {
                  hasBorders = true;
               }

               String requestId = message.getRequestId();
               // Templates are parsed into a fresh environment before the card body, because
               // DivParser.parse resolves the body against them. A body without a templates object
               // parses against an empty environment.
               JSONObject templatesJson = div2Json.optJSONObject("templates");
               TemplateErrorHandler errorHandler = new TemplateErrorHandler();
               errorHandler.environment = environment;
               Logger6.trace();
               TemplateEnvironment templates = new TemplateEnvironment(errorHandler);
               if(templatesJson != null) {
                  templates.parseTemplates(templatesJson);
               }

               TDiv2Card paletteCard = message.getCard().Div2Card;
               TDiv2Card.TDivPalette palette;
               if(paletteCard != null) {
                  palette = paletteCard.Palette;
               } else {
                  palette = null;
               }

               // Merges the palette embedded in the body with the card's own palette. Colors from
               // the card's Light and Dark maps are appended after any entries already in the
               // body's arrays, each as a color-and-name object. For example, body light
               // [{name:a}] plus Light {b:#fff} gives light [{name:a},{color:#fff,name:b}].
               JSONObject paletteSource = div2Json.optJSONObject("palette");
               JSONObject paletteJson = new JSONObject();
               JSONArray light;
               if(paletteSource == null || (light = paletteSource.optJSONArray("light")) == null) {
                  light = new JSONArray();
               }

               if(palette != null) {
                  Map<String, String> lightColors = palette.Light;
                  if(lightColors != null) {
                     for(Map.Entry<String, String> entry : lightColors.entrySet()) {
                        String name = entry.getKey();
                        String color = entry.getValue();
                        JSONObject colorJson = new JSONObject();
                        colorJson.put("color", color);
                        colorJson.put("name", name);
                        light.put(colorJson);
                     }
                  }
               }

               paletteJson.put("light", light);
               JSONArray dark;
               if(paletteSource == null || (dark = paletteSource.optJSONArray("dark")) == null) {
                  dark = new JSONArray();
               }

               if(palette != null) {
                  Map<String, String> darkColors = palette.Dark;
                  if(darkColors != null) {
                     for(Map.Entry<String, String> entry : darkColors.entrySet()) {
                        String name = entry.getKey();
                        String color = entry.getValue();
                        JSONObject colorJson = new JSONObject();
                        colorJson.put("color", color);
                        colorJson.put("name", name);
                        dark.put(colorJson);
                     }
                  }
               }

               paletteJson.put("dark", dark);
               // The merged palette is turned into a string and read back through the palette
               // adapter into the typed form stored in the content holder.
               ResponseDivPaletteJson responsePalette = (ResponseDivPaletteJson)((JsonAdapter)adapters.paletteAdapter.get()).fromJson(paletteJson.toString());
               JSONObject cardBody = div2Json.optJSONObject("card");

               DivLayoutResult layout;
               try {
                  // A body without a card object is reported as empty and produces no item, and so
                  // does a DivParseException.
                  if(cardBody != null) {
                     DpValue companion = DivLayoutResult.companion;
                     layout = DivParser.parse(templates, cardBody);
                  } else {
                     reporter.reportMessage(ErrorTag.DIV2_PARSE, "Div2Card is empty");
                     layout = null;
                  }
               } catch (DivParseException e) {
                  reporter.reportException(ErrorTag.DIV2_PARSE, null, e);
                  layout = null;
               }

               if(layout == null) {
                  pair = new Pair<>(null, null);
               } else {
                  TDiv2Card textCard = message.getCard().Div2Card;
                  String cardText = textCard != null ? textCard.Text : null;
                  // The holder keeps the parsed layout, the typed palette and the border flag
                  // together for the "div2" content.
                  CardContent content = new CardContent("div2", cardText == null ? "" : cardText, null, null, new TaggedHolder((byte)20, layout, responsePalette, hasBorders), null, null, null, false, message.getRequestId(), CardIds.ensureCardId(message.getCard()), 492);
                  List suggests = message.getSuggests();
                  Boolean hasBordersValue = hasBorders;
                  // The response JSON reuses the raw card object from the body, not the parsed
                  // layout.
                  JSONObject body = div2Json.optJSONObject("card");
                  JSONObject suggest = new JSONObject();
                  JSONArray items = new JSONArray();

                  // Each suggest is written as its title, its type and its directives, each
                  // directive with name, payload, type and ignore_answer; an empty suggest list
                  // gives an empty items array.
                  for(SuggestItem item : (List<SuggestItem>)suggests) {
                     JSONObject itemJson = new JSONObject();
                     itemJson.put("title", item.title);
                     JSONArray directives = new JSONArray();

                     for(VinsDirective directive : (List<VinsDirective>)item.directives) {
                        JSONObject directiveJson = new JSONObject();
                        directiveJson.put("name", directive.name);
                        directiveJson.put("payload", directive.payload);
                        directiveJson.put("type", directive.type);
                        directiveJson.put("ignore_answer", directive.ignoreAnswer);
                        directives.put(directiveJson);
                     }

                     itemJson.put("directives", directives);
                     itemJson.put("type", item.type);
                     items.put(itemJson);
                  }

                  suggest.put("items", items);
                  JSONObject cardJson = new JSONObject();
                  cardJson.put("body", body);
                  cardJson.put("type", "div2_card");
                  cardJson.put("has_borders", hasBordersValue);
                  // The resulting shape is {header:{request_id},
                  // response:{cards:[{body,type,has_borders}], palette, templates,
                  // suggest:{items}}}. When the body had no templates object, putting null leaves
                  // that key out.
                  JSONObject root = new JSONObject();
                  JSONObject header = new JSONObject();
                  header.put("request_id", requestId);
                  root.put("header", header);
                  JSONObject response = new JSONObject();
                  response.put("cards", new JSONArray().put(cardJson));
                  response.put("palette", paletteJson);
                  response.put("templates", templatesJson);
                  response.put("suggest", suggest);
                  root.put("response", response);
                  pair = new Pair<>(content, root);
               }
            }

            CardContent itemContent = (CardContent)pair.getFirst();
            JSONObject responseJson = (JSONObject)pair.getSecond();
            if(itemContent != null) {
               MessageSource source = MessageSource.ASSISTANT;
               String itemRequestId = message.getRequestId();
               String messageId = message.getMessageId();
               String json = String.valueOf(responseJson);
               List itemSuggests = message.getSuggests();
               return new DialogItem(0, source, itemContent, itemSuggests, itemRequestId, messageId, json, 0L, 0L, 384);
            }
         }

         return null;
      } catch (Throwable thrown) {
         // Any throwable, checked or not, leaves the method unchanged; the throw only satisfies
         // the compiler, since sneakyThrow never returns.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Unlike the other converters, this one uses the ASSISTANT_STREAMING source and the
    * "progressive_text" kind. A missing card or text becomes an empty string.
    */
   public final DialogItem convertTextCard(CardMessage message) {
      MessageSource source = MessageSource.ASSISTANT_STREAMING;
      TTextCard card = message.getCard().TextCard;
      String text;
      if(card == null || (text = card.Text) == null) {
         text = "";
      }

      String cardId = CardIds.ensureCardId(message.getCard());
      String requestId = message.getRequestId();
      CardContent content = new CardContent("progressive_text", text, null, null, null, null, null, null, false, requestId, cardId, 508);
      // The adapter is given the whole message, not just the text.
      String json = this.cardJsonAdapter.textCardToJson(message);
      List suggests = message.getSuggests();
      String itemRequestId = message.getRequestId();
      String messageId = message.getMessageId();
      return new DialogItem(0, source, content, suggests, itemRequestId, messageId, json, 0L, 0L, 384);
   }

   /**
    * Converts each button into a CardButton that holds its title and its directives. A missing
    * card or button list gives EmptyLists.EMPTY.
    */
   public final DialogItem convertTextWithButtonsCard(CardMessage message) {
      TTextWithButtonsCard card = message.getCard().TextWithButtonsCard;
      List<TTextWithButtonsCard.TButton> buttons;
      List buttonModels;
      if(card != null && (buttons = card.buttons) != null) {
         Iterable<TTextWithButtonsCard.TButton> buttonIterable = (Iterable)buttons;
         // The list is presized through CollectionsUtil.sizeOrDefault, with 10 as the default
         // passed in.
         ArrayList converted = new ArrayList<>(CollectionsUtil.sizeOrDefault(buttonIterable, 10));
         buttonModels = converted;

         for(TTextWithButtonsCard.TButton button : buttonIterable) {
            String buttonRequestId = message.getRequestId();
            String title = button.Title;
            Iterable<TDirective> directiveIterable = (Iterable)button.Directives;
            ArrayList directives = new ArrayList<>(CollectionsUtil.sizeOrDefault(directiveIterable, 10));

            for(TDirective directive : directiveIterable) {
               String type = directive.Type;
               String name = directive.Name;
               boolean ignoreAnswer = directive.IgnoreAnswer;
               Map payloadMap = directive.Payload;
               // A null payload map stays null rather than becoming an empty JSON object.
               JSONObject payload = payloadMap != null ? new JSONObject(payloadMap) : null;
               // Each directive carries the message request id, or an empty string when the
               // message has none.
               String directiveRequestId = buttonRequestId == null ? "" : buttonRequestId;
               // The directive key comes from its type and name through DirectiveKeys.key.
               directives.add(new VinsDirective(DirectiveKeys.key(type, name), type, name, ignoreAnswer, payload, directiveRequestId));
            }

            converted.add(new CardButton(title, directives));
         }
      } else {
         buttonModels = EmptyLists.EMPTY;
      }

      String requestId = message.getRequestId();
      String messageId = message.getMessageId();
      MessageSource source = MessageSource.ASSISTANT;
      String cardId = CardIds.ensureCardId(message.getCard());
      TTextWithButtonsCard textCard = message.getCard().TextWithButtonsCard;
      String text;
      if(textCard == null || (text = textCard.Text) == null) {
         text = "";
      }

      String contentRequestId = message.getRequestId();
      CardContent content = new CardContent("text_with_button", text, buttonModels, null, null, null, null, null, false, contentRequestId, cardId, 504);
      String json = this.cardJsonAdapter.textWithButtonsCardToJson(message);
      List suggests = message.getSuggests();
      return new DialogItem(0, source, content, suggests, requestId, messageId, json, 0L, 0L, 384);
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
