
package androidx.databinding;

/**
 * The app's data-binding mapper, which DataBindingUtil loads by this name: it joins the mappers of
 * the app's modules, each of which resolves the binding classes of its own layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    public DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new com.britevan.main.MainDataBinderMapper());
        addMapper(new com.britevan.imjmessage.DataBinderMapperImpl2());
        addMapper(new com.britevan.anchorcenter.AnchorCenterDataBinderMapper());
        addMapper(new com.britevan.fans.FansDataBinderMapper());
        addMapper(new com.britevan.homepage.HomePageDataBinderMapper());
        addMapper(new com.britevan.invitation.InvitationDataBinderMapper());
        addMapper(new com.britevan.me.MeDataBinderMapper());
        addMapper(new com.britevan.ranking.RankingDataBinderMapper());
        addMapper(new com.britevan.trend.TrendDataBinderMapper());
    }
}
