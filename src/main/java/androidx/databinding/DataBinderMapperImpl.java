package androidx.databinding;

import android.util.Log;

/**
 * The app's data-binding mapper, which DataBindingUtil loads by this name: it joins the mappers of
 * the app's modules, each of which resolves the binding classes of its own layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    /** The modules' mappers; each one's own dependencies are joined with it. */
    static final String[] MAPPERS = {
            "com.britevan.main.MainDataBinderMapper",
            "com.britevan.livecommon.DataBinderMapperImpl",
            "com.britevan.imjmessage.DataBinderMapperImpl2",
            "com.britevan.anchorcenter.AnchorCenterDataBinderMapper",
            "com.britevan.fans.FansDataBinderMapper",
            "com.britevan.homepage.HomePageDataBinderMapper",
            "com.britevan.invitation.InvitationDataBinderMapper",
            "com.britevan.me.MeDataBinderMapper",
            "com.britevan.ranking.RankingDataBinderMapper",
            "com.britevan.trend.TrendDataBinderMapper",
    };

    public DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        for (String name : MAPPERS) {
            try {
                addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ClassNotFoundException e) {
                // A module left out of the build has no bindings to offer.
                Log.w("DataBinderMapperImpl", "No data-binding mapper " + name);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create data-binding mapper " + name, e);
            }
        }
    }
}
