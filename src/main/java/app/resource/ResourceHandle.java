/*
 * Resource handle whose state is built entirely by ResourceBase; it only makes finalize rethrow
 * whatever the parent's finalize throws.
 */
package app.resource;

import app.core.ResourceBase;
import app.core.ResourceOwner;

/**
 * 资源句柄
 */
public class ResourceHandle extends ResourceBase {

    
    public ResourceHandle(String resId, String resName, String uri, String filehash, ResourceOwner owner, String type) {
        super(resId, resName, uri, filehash, owner, type);
    }

    @Override
    public void finalize() {
        try {
            super.finalize();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 原样抛出异常，无需声明受检异常
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable leaves unchanged, checked or not, and
        // the method never returns normally.
        throw (T) thrown;
    }
    
}
