package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.blur;

import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photoeditor.SelPagePhotoEdit;

/**
 * The blur section's entry: picks a photo from the gallery or the camera as SelPagePhotoEdit does,
 * keeps its path in pictureImagePath and opens it in BlurImageActivity.
 */
public class BlurHomeActivity extends SelPagePhotoEdit {

    @Override
    protected Class<?> editorActivity() {
        return BlurImageActivity.class;
    }
}
