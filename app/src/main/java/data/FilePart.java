package data;

/**
 * One file of a multipart upload: the name sent in the part header and the raw bytes.
 */
public class FilePart {
    public String fileName;
    public byte[] bytes;
}
