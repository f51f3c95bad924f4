/*
 * Builds ImageModel values (background and text colour, label, name and an icon source) for an
 * item described by an ImageRequest2 and its Uri. createModel picks the path. Preset requests take
 * icons from the cached resource map and image state kept in the two holders. Requests with both
 * an ImageRef and an ImageLoader4 use a cached entry, a loaded bitmap or an uppercase initial.
 * Everything else goes to createFallbackModel. resolveLabel, resolveName and resolveFallbackName
 * share one chain of choices that ends in the supplied name provider and then the lowercased,
 * decoded URI.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class AvatarFactory {
    /**
     * createModel casts this to ActionHolder3 and reads its value as the ImageState, so preset
     * requests need that type here.
     */
    public Object userHolder;

    /**
     * ActionHolder3 whose value is the UrlPermissionMap that preset URLs are looked up in; a null
     * value sends every preset request to the fallback model.
     */
    public Object bitmapHolder;
    /**
     * When true, colours and titles come from the loader's cached, item and view state, and the
     * text colour is colorPrimary. When false, the text colour is computed from the background,
     * and a previous model's bitmap can be reused.
     */
    public boolean useDefaultStyle;

    /**
     * Text colour of the fallback model, of preset models and of every styled model.
     */
    public int colorPrimary;
    /**
     * Used only as the background colour of preset models.
     */
    public int colorSecondary;

    /**
     * createModel casts this to Context, so that method needs the Context constructor; the String
     * constructor stores its text here instead.
     */
    public Object context;

    /**
     * Convenience form: zero colours, empty holder strings and style off, with the text kept in
     * the context field.
     */
    public AvatarFactory(String text) {
        this(0, 0, text, "", "", false);
    }

    public AvatarFactory(int colorPrimary, int colorSecondary, String context, String bitmapHolder, String userHolder,
            boolean useDefaultStyle) {
        this.context = context;
        this.useDefaultStyle = useDefaultStyle;
        this.colorPrimary = colorPrimary;
        this.colorSecondary = colorSecondary;
        this.bitmapHolder = bitmapHolder;
        this.userHolder = userHolder;
    }

    /**
     * The holders themselves are stored and their values are read on each createModel call, so
     * later changes to them are seen. The style flag is sampled from Theme.instance once, and both
     * colours are resolved from dark-theme text colour resources.
     */
    public AvatarFactory(Context ctx, ActionHolder3 holder, ActionHolder3 holder2) {
        this.context = ctx;
        this.bitmapHolder = holder;
        this.userHolder = holder2;
        this.useDefaultStyle = Theme.instance.isEnabled();
        this.colorPrimary = ctx.getColor(R.color.text_primary_on_material_dark);
        this.colorSecondary = ctx.getColor(R.color.text_caption_on_material_dark);
    }

    /**
     * Returns the provider's value when it is non-null. Otherwise it takes the URI string, passes
     * it through Uri.decode unless UriEncoder.isPlain accepts it, and lowercases it with
     * Locale.ROOT so the result does not depend on the device locale. A null decode is reported
     * and yields null.
     */
    public static String resolveFallbackName(Uri uri, Function0 function0) {
        String str = (String) function0.invoke();
        if (str != null) {
            return str;
        }
        int mode = UriEncoder.mode;
        String uriString = uri.toString();
        if (!UriEncoder.isPlain(uriString)
                && (uriString = Uri.decode(uri.toString())) == null) {
            ErrorReporter3.reportIllegalState("Required value was null.");
            return null;
        }
        return uriString.toLowerCase(Locale.ROOT);
    }

    /**
     * Picks the title when the request has a custom title, when preferTitle is set and the title
     * is non-empty and not generated, or when label is null; otherwise it picks label. Example: no
     * custom title, preferTitle false and label "News" give "News". A null, empty or URL-like pick
     * is replaced by resolveFallbackName, so a label that UriEncoder.looksLikeUrl accepts is never
     * returned as the name.
     */
    public static String resolveName(Uri uri, ImageRequest2 request, boolean preferTitle, String label, Function0 nameProvider) {
        String title = request.title;
        String name;
        if (request.hasCustomTitle || preferTitle && title.length() > 0 && !request.isGeneratedTitle || label == null) {
            name = title;
        } else {
            name = label;
        }
        return (name == null || name.length() == 0 || UriEncoder.looksLikeUrl(name)
                ? resolveFallbackName(uri, nameProvider)
                : name);
    }

    /**
     * With FeatureFlags on, the icon is empty. Otherwise it is the title's first character, or the
     * first character of the lowercased, decoded URI when the title is empty; that initial is not
     * uppercased here. Background is 0, text colour is colorPrimary, and the name comes from
     * resolveName with the SwitchFunction provider. Returns null if the URI decode fails.
     */
    public final ImageModel createFallbackModel(ImageRequest2 request, Uri uri, boolean isDynamic) {
        int i = colorPrimary;
        String title = request.title;
        ImageSource2 imageSource2;
        if (FeatureFlags.instance.isEnabled()) {
            imageSource2 = EmptySource.instance;
        } else {
            Character charAtOrNull = TextCharUtils.charAtOrNull(0, title);
            if (charAtOrNull != null) {
                imageSource2 = new InitialsSource(charAtOrNull);
            } else {
                int mode = UriEncoder.mode;
                String uriString = uri.toString();
                if (!UriEncoder.isPlain(uriString)
                        && (uriString = Uri.decode(uri.toString())) == null) {
                    ErrorReporter3.reportIllegalState("Required value was null.");
                    return null;
                }
                imageSource2 = new InitialsSource(TextCharUtils.firstChar(uriString.toLowerCase(Locale.ROOT)));
            }
        }
        String url = request.url;
        boolean pinned = request.pinned;

        return new ImageModel(url, pinned, 0, i, title,
                resolveName(uri, request, false, null, new SwitchFunction((byte) 11)), imageSource2, isDynamic);
    }

    /**
     * Three paths: preset requests, requests with both an ImageRef and an ImageLoader4, and a
     * fallback for the rest. previousModel is read only when style is off and the loader has no
     * entry. In that case its DrawableSource bitmap, label and background colour stand in for the
     * entry, so an icon already shown is kept.
     */
    public ImageModel createModel(ImageRef imageRef, Uri uri, ImageRequest2 request, ImageLoader4 imageLoader, ImageModel previousModel) {
        int primaryColor = this.colorPrimary;
        Context context = (Context) this.context;
        boolean useStyle = this.useDefaultStyle;
        String url = request.url;
        // Presets never consult the loader; a URL missing from the map falls back with isDynamic
        // false.
        if (request.isPreset) {
            UrlPermissionMap urlPermissionMap = (UrlPermissionMap) ((ActionHolder3) this.bitmapHolder).value;
            CachedImage cachedImage = urlPermissionMap == null ? null : urlPermissionMap.find(url);
            if (cachedImage == null) {
                return createFallbackModel(request, uri, false);
            }
            ImageState imageState = (ImageState) ((ActionHolder3) this.userHolder).value;
            Bitmap primaryBitmap;
            Bitmap secondaryBitmap;
            ImageSource2 icon;
            // Only one fixed dashboard URL can show the two bitmaps from the image state, and only
            // when both are loaded; every other case uses the cached image's icon and background
            // resources.
            if (imageState != null && url.equals("yandexservices://open?from=dashboard")
                    && (primaryBitmap = imageState.primaryBitmap) != null
                    && (secondaryBitmap = imageState.secondaryBitmap) != null) {
                BitmapSource bitmapSource = new BitmapSource();
                icon = bitmapSource;
                bitmapSource.primaryBitmap = primaryBitmap;
                bitmapSource.secondaryBitmap = secondaryBitmap;
                Logger6.log();
            } else {
                icon = null;
            }
            String presetUrl = request.url;
            boolean pinned = request.pinned;
            int secondaryColor = this.colorSecondary;
            int presetColor = this.colorPrimary;
            String title = request.title;
            if (icon == null) {
                int iconRes = cachedImage.iconRes;
                int backgroundRes = cachedImage.backgroundRes;
                ResourceSource2 resourceSource = new ResourceSource2();
                icon = resourceSource;
                resourceSource.iconRes = iconRes;
                resourceSource.backgroundRes = backgroundRes;
                Logger6.log();
            }
            // The title serves as both label and name, colorSecondary fills the background slot,
            // and the final flag is false, as in the preset fallback.
            return new ImageModel(presetUrl, pinned, secondaryColor, presetColor, title, title, icon, false);
        }
        // Without an ImageRef or a loader, control drops to the dynamic fallback at the end.
        if (imageRef != null) {
            NodeKey key = imageRef.key;
            if (imageLoader != null) {
                ResourceState resourceState = imageLoader.resources;
                NodeKey resolvedKey = resourceState.resolve(key);
                String resolvedUrl;
                if (resolvedKey == null) {
                    resolvedUrl = null;
                } else {
                    resolvedUrl = resolvedKey.url;
                }
                boolean hasPath;
                if (resolvedUrl != null) {
                    String host = UriEncoder.normalize(StringsKt.removePrefix(StringsKt.removePrefix(resolvedUrl, "http://"), "https://"));
                    hasPath = new Regex("/[^#?]").a(host);
                } else {
                    hasPath = UriEncoder.hasPath(uri);
                }
                CacheEntry4 entry;
                // The styled lookup ignores hasPath. The unstyled lookup passes it and can borrow
                // the previous model's drawable; instanceof is false for a null model or icon.
                if (useStyle) {
                    entry = imageLoader.findCached(imageRef);
                } else {
                    entry = imageLoader.findEntry(imageRef, hasPath);
                    if (entry == null) {
                        if ((previousModel != null ? previousModel.icon : null) instanceof DrawableSource) {
                            Bitmap previousBitmap = ((DrawableSource) previousModel.icon).bitmap;
                            String previousLabel = previousModel.label;
                            int previousColor = previousModel.backgroundColor;
                            entry = new CacheEntry4(previousColor, previousLabel, previousBitmap);
                        } else {
                            entry = null;
                        }
                    }
                }
                // A custom title with useTextIcon is drawn as text only when style is off. Its
                // background comes from the entry if there is one, else from the loader, and the
                // text colour is derived from that background using the two text colour resources.
                if (request.hasCustomTitle && request.useTextIcon && !useStyle) {
                    int backgroundColor;
                    if (entry != null) {
                        backgroundColor = entry.color;
                    } else {
                        backgroundColor = imageLoader.colorFor(imageRef);
                    }
                    int textColor = CoroutineHelpers.resolveColor(context, backgroundColor, R.color.text_primary, R.color.text_primary_on_material_dark);
                    String textUrl = request.url;
                    boolean pinned = request.pinned;
                    String title = request.title;
                    TextFallback textFallback = new TextFallback();
                    textFallback.text = title;
                    Logger6.log();
                    return new ImageModel(textUrl, pinned, backgroundColor, textColor, title, title, textFallback, true);
                }
                // The entry path calls resolveLabel in strict mode. With style off and no entry
                // text the label is therefore null unless the title wins first, while the name
                // still falls back to the provider.
                if (entry != null) {
                    NameSupplier nameSupplier = new NameSupplier((byte) 1);
                    nameSupplier.loader = imageLoader;
                    nameSupplier.ref = imageRef;
                    Logger6.log();
                    String label = resolveLabel(uri, request, true, hasPath, entry.text, nameSupplier);
                    int textColor = !useStyle
                            ? CoroutineHelpers.resolveColor(context, entry.color, R.color.text_primary, R.color.text_primary_on_material_dark) : primaryColor;
                    String entryUrl = request.url;
                    boolean pinned = request.pinned;
                    int backgroundColor = entry.color;
                    String name = resolveName(uri, request, hasPath, entry.text, nameSupplier);
                    Bitmap entryBitmap = entry.bitmap;
                    DrawableSource drawableSource = new DrawableSource();
                    drawableSource.bitmap = entryBitmap;
                    Logger6.log();
                    return new ImageModel(entryUrl, pinned, backgroundColor, textColor, label, name, drawableSource, true);
                }
                // No entry: the icon is the loader's bitmap, with the lazily held default bitmap
                // as a backup only when unstyled, so styled mode can leave it null.
                NameSupplier nameSupplier = new NameSupplier((byte) 0);
                nameSupplier.loader = imageLoader;
                nameSupplier.ref = imageRef;
                Logger6.log();
                Bitmap bitmap;
                if (useStyle) {
                    bitmap = imageLoader.bitmapFor(imageRef);
                } else {
                    bitmap = imageLoader.bitmapFor(imageRef);
                    if (bitmap == null) {
                        bitmap = (Bitmap) imageLoader.defaultBitmap.getValue();
                    }
                }
                int backgroundColor;
                // Styled with a bitmap: when the loader's current bitmap is the same object as the
                // item state's bitmap, the item's colour is used, otherwise the view state's text
                // colour. Styled without a bitmap reads the view state's background colour, and
                // unstyled asks the loader. A missing state gives 0.
                if (useStyle && bitmap != null) {
                    NodeKey aliasKey = resourceState.resolve(key);
                    NodeKey itemKey = aliasKey == null ? key : aliasKey;
                    ItemState3 itemState = (ItemState3) resourceState.items.get(itemKey);
                    Bitmap itemBitmap = itemState != null ? itemState.bitmap : null;
                    Integer color;
                    if (imageLoader.bitmapFor(imageRef) == itemBitmap) {
                        NodeKey aliasKey2 = resourceState.resolve(key);
                        NodeKey itemKey2 = aliasKey2 != null ? aliasKey2 : key;
                        ItemState3 itemState2 = (ItemState3) resourceState.items.get(itemKey2);
                        if (itemState2 != null) {
                            color = itemState2.color;
                        } else {
                            color = null;
                        }
                    } else {
                        ViewKey viewKey = imageLoader.viewKeyFor(imageRef);
                        ViewState2 viewState = (ViewState2) resourceState.views.get(viewKey);
                        if (viewState != null) {
                            color = viewState.textColor;
                        } else {
                            color = null;
                        }
                    }
                    if (color != null) {
                        backgroundColor = color;
                    } else {
                        backgroundColor = 0;
                    }
                } else if (!useStyle) {
                    backgroundColor = imageLoader.colorFor(imageRef);
                } else {
                    ViewKey viewKey = imageLoader.viewKeyFor(imageRef);
                    ViewState2 viewState = (ViewState2) resourceState.views.get(viewKey);
                    Integer color;
                    if (viewState != null) {
                        color = viewState.backgroundColor;
                    } else {
                        color = null;
                    }
                    if (color != null) {
                        backgroundColor = color;
                    } else {
                        backgroundColor = 0;
                    }
                }
                int textColor = !useStyle
                        ? CoroutineHelpers.resolveColor(context, backgroundColor, R.color.text_primary, R.color.text_primary_on_material_dark) : primaryColor;
                String title;
                // Only styled mode takes a title from the loader. Unstyled passes null, so the
                // non-strict resolveLabel and resolveName both move on to the request title or the
                // provider.
                if (useStyle) {
                    title = imageLoader.titleFor(imageRef);
                } else {
                    title = null;
                }
                String label = resolveLabel(uri, request, false, hasPath, title, nameSupplier);
                String modelUrl = request.url;
                boolean pinned = request.pinned;
                String name = resolveName(uri, request, hasPath, title, nameSupplier);
                ImageSource2 icon;
                if (bitmap != null) {
                    BitmapFallback bitmapFallback = new BitmapFallback();
                    bitmapFallback.bitmap = bitmap;
                    Logger6.log();
                    icon = bitmapFallback;
                } else {
                    // Without a bitmap the icon is an initial: the label's first character, else
                    // the fallback name's, uppercased. For example, label "news" gives 'N'.
                    Character charAtOrNull;
                    char firstChar;
                    if (label != null && (charAtOrNull = TextCharUtils.charAtOrNull(0, label)) != null) {
                        firstChar = charAtOrNull;
                    } else {
                        firstChar = TextCharUtils.firstChar(resolveFallbackName(uri, nameSupplier));
                    }
                    char upperChar = Character.toUpperCase(firstChar);
                    icon = new InitialsSource(upperChar);
                }
                return new ImageModel(modelUrl, pinned, backgroundColor, textColor, label, name, icon, true);
            }
        }
        return createFallbackModel(request, uri, true);
    }

    /**
     * A custom title always wins. A non-empty, non-generated title wins next when preferLabel is
     * set, with URL-like titles replaced by the fallback name. After that, a non-empty bitmapName
     * is returned, except with style off and isStrict false, where the fallback name is used. A
     * missing bitmapName gives null with style off and strict, and the fallback name otherwise.
     * Example: style off, strict, bitmapName "Mail" gives "Mail"; the same call with null gives
     * null.
     */
    public final String resolveLabel(Uri uri, ImageRequest2 request, boolean isStrict, boolean preferLabel, String bitmapName, Function0 nameProvider) {
        boolean mode = this.useDefaultStyle;
        String title = request.title;
        if (request.hasCustomTitle) {
            return title;
        }
        if (preferLabel && title.length() > 0 && !request.isGeneratedTitle) {
            if (title.length() == 0 || UriEncoder.looksLikeUrl(title)) {
                return resolveFallbackName(uri, nameProvider);
            }
            return title;
        }

        if (!mode && !isStrict || bitmapName == null || bitmapName.length() == 0) {
            if (isStrict && !mode) {
                return null;
            }
            return resolveFallbackName(uri, nameProvider);
        }
        return bitmapName;
    }

    /**
     * Leaves every field at its Java default: null holders and context, zero colours, style off.
     */
    public AvatarFactory() {}
}
