// The ref reverse routers that controllers.routes.ref creates; nothing calls members of them.
package controllers.ref {

class ReverseAssets

class ReverseKeys

class ReverseConfiguration

class ReverseTemplates

class ReverseApplication

class ReverseDashboard

class ReverseD

}
