package unnamed;

/**
 * A remote configuration entry: the type that GetRemoteConfigurationUseCase is asked for and
 * answers with (EnabledState for the features that can be switched on and off).
 */
public interface BaseEntity {
}
