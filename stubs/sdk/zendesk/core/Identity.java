/*
 * Stand-in of the Zendesk support SDK: who the support requests come from.
 */
package zendesk.core;

public interface Identity {
}
