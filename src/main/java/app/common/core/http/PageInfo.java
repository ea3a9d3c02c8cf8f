/*
 * Plain holder for a paged reply's page index, page size, and total page and item counts.
 */
package app.common.core.http;

/**
 * Page fields of a paged reply.
 */
public class PageInfo {
    public int pageIndex;
    public int pageSize;
    public int outTotalPage;
    public int outTotalCount;

    /**
     * The no-argument form lets a JSON parser build the object and fill its public fields.
     */
    public PageInfo() {
    }

    public PageInfo(int pageIndex, int pageSize, int outTotalPage, int outTotalCount) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.outTotalPage = outTotalPage;
        this.outTotalCount = outTotalCount;
    }
}
