package unnamed;

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner

/**
 * The redesign's configuration entry repository (RedesignConfigurationRepository): get reads the
 * user's choice and whether the redesign is available, set switches it on the server, and
 * getRedesignBanner gives the banner that offers it (the home shows it, after the server's banners,
 * while it is available: BannersInteractor).
 */
interface SuspendDataSource : Collector2<RedesignFeature> {
    suspend fun set(configuration: RedesignFeature)

    suspend fun getRedesignBanner(): OnlineBanner.NewDesign

    override suspend fun configure(data: RedesignFeature): Any? = set(data)
}
