/*
 * Empty marker interface; popup fragments keep an implementer as their host.
 */
package app.popup.api;

public interface PopupHost
{
}
