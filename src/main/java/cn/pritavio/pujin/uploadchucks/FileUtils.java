/*
 * Reads up to chunkSize bytes of a file starting at a byte offset. It opens and closes the file on
 * each call and returns the bytes read, trimmed to their real count, or null at end of file or on
 * an I/O error.
 */
package cn.pritavio.pujin.uploadchucks;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 获取小文件块
 */
public class FileUtils {
    /**
     * @param offset      偏移量
     * @param file        所要截取的文件
     * @param chunkSize   块的大小
     * @return buffer
     */
    public static byte[] getBlock(long offset, File file, int chunkSize) {

        byte[] b = new byte[chunkSize];
        RandomAccessFile accessFile = null;
        try {
            accessFile = new RandomAccessFile(file, "r");
            accessFile.seek(offset);
            // A single read may return fewer bytes than asked for. For example, offset 900 in a
            // 1000-byte file with chunkSize 256 reads 100 bytes.
            int len = accessFile.read(b);
            if (len == -1) {
                //读取到文件末尾
                return null;
            } else if (len != b.length) {
                // Copying to an exact-size array lets callers use the array length as the byte
                // count. A full read skips this and returns b itself.
                byte[] c = new byte[len];
                System.arraycopy(b, 0, c, 0, len);
                return c;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (accessFile != null) {
                try {
                    accessFile.close();
                } catch (IOException e) {
                }
            }
        }

        return b;
    }

}
