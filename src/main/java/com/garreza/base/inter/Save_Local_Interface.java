package com.garreza.base.inter;

/**
 * Result of saving a picture to the gallery (CommTools.saveBitmap).
 */
public interface Save_Local_Interface {

    void OnSaveImageSuccess();

    void OnSaveImageError();
}
