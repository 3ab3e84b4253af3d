package testsupport

import android.graphics.Rect
import android.graphics.YuvImage
import java.awt.image.BufferedImage
import java.io.OutputStream
import javax.imageio.ImageIO
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * The device's JPEG encoder of camera frames (native code that Robolectric lacks): writes the
 * frame's luminance in the rectangle as a grey JPEG. A test turns it on with
 * `@Config(shadows = [JpegYuvImage::class])`.
 */
@Implements(YuvImage::class)
class JpegYuvImage {
    @RealObject
    private lateinit var image: YuvImage

    @Implementation
    fun compressToJpeg(rect: Rect, quality: Int, stream: OutputStream): Boolean {
        val grey = BufferedImage(rect.width(), rect.height(), BufferedImage.TYPE_BYTE_GRAY)
        for (y in 0 until rect.height()) for (x in 0 until rect.width()) {
            grey.raster.setSample(x, y, 0, image.yuvData[(rect.top + y) * image.strides[0] + rect.left + x].toInt() and 0xff)
        }
        return ImageIO.write(grey, "jpg", stream)
    }
}
