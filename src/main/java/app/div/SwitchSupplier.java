/*
 * Supplier whose kind, fixed at construction, picks the value: kind 0 returns the DivSettings
 * visitor after ConnectorProvider.prepare, kinds 1 and 2 return a DivSettings flag, and any other
 * kind builds a SwitchValue from a ProviderHolder. switchGame's runtime type must match the kind,
 * since each branch casts it.
 */
package app.div;

import app.connector.ConnectorProvider;
import app.inject.Supplier;
import app.switches.SwitchState;
import app.switches.SwitchValue;

public final class SwitchSupplier implements Supplier {
    public final int kind;
    public final Object switchGame;

    public SwitchSupplier(Object switchGame, int kind) {
        this.kind = kind;
        this.switchGame = switchGame;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                DivVisitor visitor = ((DivSettings) this.switchGame).visitor;
                ConnectorProvider.prepare(visitor);
                return visitor;
            }
            case 1:
                return getFlag();
            case 2:
                return getFlag();
            default: {
                ProviderHolder providerHolder = (ProviderHolder) this.switchGame;
                // Each call walks source.get().createSource().get() again and wraps the resulting
                // SwitchState in a new SwitchValue.
                return new SwitchValue((SwitchState) providerHolder.source.get().createSource().get());
            }
        }
    }

    /**
     * Kind 1 reads switchPrimaryEnabled; any other kind, so kind 2 from get, falls to the default
     * branch and reads switchSecondaryEnabled.
     */
    public final Boolean getFlag() {
        switch (this.kind) {
            case 1:
                return ((DivSettings) this.switchGame).switchPrimaryEnabled;
            default:
                return ((DivSettings) this.switchGame).switchSecondaryEnabled;
        }
    }
}
