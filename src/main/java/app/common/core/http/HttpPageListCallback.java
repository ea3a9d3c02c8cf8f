package app.common.core.http;

import java.util.List;

/**
 * Result of a paged list call: the page fields of the reply plus its items.
 */
public interface HttpPageListCallback<T> {
    void onHttpRet(int code, String msg, PageInfo page, List<T> list);
}
