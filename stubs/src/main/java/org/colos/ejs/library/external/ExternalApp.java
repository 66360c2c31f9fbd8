// Stands in here for the EJS library's ExternalApp: the type of the model's external-application hooks; nothing here implements it.
package org.colos.ejs.library.external;

public interface ExternalApp {
}
