/*
 * Holds an image's remote URL, thumbnail, local file path and lifetime.
 */
package app.chat2

class ImageInfo(var url: String, var thumb: String, var localPath: String, var lifeTime: Long) {
   
}
