package unnamed

/**
 * What TaxPayerRepository.events tells its subscribers: [Initial] at the start, [RegionSaved]
 * once a new region of activity is saved and the taxpayer fetched again.
 */
sealed class ScreenEvent {

    object Initial : ScreenEvent()

    object RegionSaved : ScreenEvent()
}
