/*
 * Converts an image block between its Moshi JSON form and an immutable value: the constructor
 * copies role and url in, and toResponseJson copies both back into a fresh object.
 */
package ru.yandex.searchplugin.viewport;

/**
 * An image of a viewport card: its role and address.
 */
public final class ImageBlock extends RoleBlock {
    public final String url;

    public ImageBlock(ImageBlock$ResponseJson responseJson) {
        super(responseJson.mRole);
        this.url = responseJson.mUrl;
    }

    public static ImageBlock$ResponseJson toResponseJson(ImageBlock imageBlock) {
        ImageBlock$ResponseJson responseJson = new ImageBlock$ResponseJson();
        responseJson.mRole = imageBlock.role;
        responseJson.mUrl = imageBlock.url;
        return responseJson;
    }
}
