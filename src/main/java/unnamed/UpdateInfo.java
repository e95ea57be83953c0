/*
 * One TV build offered by the signed update feed (SignedUpdateParser builds it): its version code
 * ("build"), the APK's size in bytes, the version name, the download URL and the APK's lowercase
 * hex SHA-256. Values compare by content, so update states holding equal releases are equal.
 */
package unnamed;

import java.util.Objects;

public final class UpdateInfo {
    public final long versionCode;
    public final long fileSize;
    public final String versionName;
    public final String url;
    public final String checksum;

    public UpdateInfo(long versionCode, long fileSize, String versionName, String url, String checksum) {
        this.versionCode = versionCode;
        this.fileSize = fileSize;
        this.versionName = versionName;
        this.url = url;
        this.checksum = checksum;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateInfo)) return false;
        UpdateInfo o = (UpdateInfo) other;
        return versionCode == o.versionCode && fileSize == o.fileSize && versionName.equals(o.versionName)
                && url.equals(o.url) && checksum.equals(o.checksum);
    }

    @Override
    public int hashCode() {
        return Objects.hash(versionCode, fileSize, versionName, url, checksum);
    }

    @Override
    public String toString() {
        return "UpdateInfo(versionCode=" + versionCode + ", fileSize=" + fileSize + ", versionName=" + versionName
                + ", url=" + url + ", checksum=" + checksum + ")";
    }
}
