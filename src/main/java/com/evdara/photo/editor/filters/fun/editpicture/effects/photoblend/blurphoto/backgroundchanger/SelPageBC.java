package com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.backgroundchanger;

import com.evdara.photo.editor.filters.fun.editpicture.effects.photoblend.blurphoto.photoeditor.SelPagePhotoEdit;

/**
 * The background changer's picker: picks a photo from the gallery or the camera as
 * SelPagePhotoEdit does, keeps its path in pictureImagePath and opens it in BC_MainActivity.
 */
public class SelPageBC extends SelPagePhotoEdit {

    @Override
    protected Class<?> editorActivity() {
        return BC_MainActivity.class;
    }
}
