/*
 * An Annotation carrying one URL string. Equality and hash depend only on that string, so a null
 * url makes hashCode throw and makes equals throw against another instance.
 */
package unnamed;

public final class UrlAnnotation implements Annotation {
    public final String url;

    public UrlAnnotation(String str) {
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof UrlAnnotation) && this.url.equals(((UrlAnnotation) obj).url));
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.join("UrlAnnotation(url=", this.url, ")");
    }
}
