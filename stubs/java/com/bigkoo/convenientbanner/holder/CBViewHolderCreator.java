// Stand-in for ConvenientBanner's CBViewHolderCreator (AAR-only): makes a Holder for each banner page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {
    H createHolder();
}
