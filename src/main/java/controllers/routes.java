/*
 * Holds one shared, statically created instance of each Reverse type, in three parallel groups:
 * the outer class for types in this package, and the nested javascript and ref classes for
 * same-named types in their own subpackages. Callers reach an instance as routes.Assets,
 * routes.javascript.Assets or routes.ref.Assets, and no state is kept beyond these final
 * references.
 */
package controllers;

public class routes {
  
  /**
   * Each field is final and built once at class initialization, so every caller shares one
   * instance; the field name is the type name minus its Reverse prefix.
   */
  public static final controllers.ReverseAssets Assets = new controllers.ReverseAssets();
  public static final controllers.ReverseKeys Keys = new controllers.ReverseKeys();
  public static final controllers.ReverseConfiguration Configuration = new controllers.ReverseConfiguration();
  public static final controllers.ReverseTemplates Templates = new controllers.ReverseTemplates();
  public static final controllers.ReverseApplication Application = new controllers.ReverseApplication();
  public static final controllers.ReverseDashboard Dashboard = new controllers.ReverseDashboard();
  public static final controllers.ReverseD D = new controllers.ReverseD();

  /**
   * Same seven names, but typed from the javascript subpackage, so routes.Assets and
   * routes.javascript.Assets are distinct objects.
   */
  public static class javascript {
    
    public static final controllers.javascript.ReverseAssets Assets = new controllers.javascript.ReverseAssets();
    public static final controllers.javascript.ReverseKeys Keys = new controllers.javascript.ReverseKeys();
    public static final controllers.javascript.ReverseConfiguration Configuration = new controllers.javascript.ReverseConfiguration();
    public static final controllers.javascript.ReverseTemplates Templates = new controllers.javascript.ReverseTemplates();
    public static final controllers.javascript.ReverseApplication Application = new controllers.javascript.ReverseApplication();
    public static final controllers.javascript.ReverseDashboard Dashboard = new controllers.javascript.ReverseDashboard();
    public static final controllers.javascript.ReverseD D = new controllers.javascript.ReverseD();
  }

  /**
   * Being a static nested class, this group initializes only when first referenced, independently
   * of the outer fields.
   */
  public static class ref {
    
    public static final controllers.ref.ReverseAssets Assets = new controllers.ref.ReverseAssets();
    public static final controllers.ref.ReverseKeys Keys = new controllers.ref.ReverseKeys();
    public static final controllers.ref.ReverseConfiguration Configuration = new controllers.ref.ReverseConfiguration();
    public static final controllers.ref.ReverseTemplates Templates = new controllers.ref.ReverseTemplates();
    public static final controllers.ref.ReverseApplication Application = new controllers.ref.ReverseApplication();
    public static final controllers.ref.ReverseDashboard Dashboard = new controllers.ref.ReverseDashboard();
    public static final controllers.ref.ReverseD D = new controllers.ref.ReverseD();
  }

}
