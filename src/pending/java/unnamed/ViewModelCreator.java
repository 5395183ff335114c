/*
 * Factory producing a TransportEventSender from an Owner and a MultiPurposeHandler.
 */
package unnamed;

public interface ViewModelCreator {
    TransportEventSender create(Owner owner, MultiPurposeHandler orchestratorConfig);
}
