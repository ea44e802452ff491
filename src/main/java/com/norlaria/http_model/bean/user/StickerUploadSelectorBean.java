package com.norlaria.http_model.bean.user;

/**
 * Reply of the multipart upload POST apif/sticker/upload (sticker picked from the selector): the same answer as
 * api/sticker/cot's.
 */
public class StickerUploadSelectorBean extends StickerCotBean {
}
