package app.core;

/**
 * A resource's identity: id, name, location, content hash, owner and type.
 */
public class ResourceBase {
    public String resId;
    public String resName;
    public String uri;
    public String filehash;
    public ResourceOwner owner;
    public String type;

    public ResourceBase(String resId, String resName, String uri, String filehash, ResourceOwner owner, String type) {
        this.resId = resId;
        this.resName = resName;
        this.uri = uri;
        this.filehash = filehash;
        this.owner = owner;
        this.type = type;
    }
}
