/*
 * Builds a Play Call, an HTTP method plus a URL, for each controller action. Every URL starts with
 * Routes.prefix. All routes but index then add Routes.defaultPrefix and a fixed path, so with
 * prefix /app and defaultPrefix /, keys() yields GET /app/keys.
 */
import play.api.mvc.{Call, PathBindable}

// Reverse routes: build the Call (method and URL) for each controller action.
package controllers {

class ReverseAssets {
    

/**
 * The String PathBindable turns file into its URL form under the key "file" before it is appended
 * after assets/. This is the only part of any URL here that depends on an argument.
 */
def at(file:String): Call = {
   
    (Call("GET", Routes.prefix + Routes.defaultPrefix + "assets/" + implicitly[PathBindable[String]].unbind("file", file)))
}
                        

}
                                

class ReverseKeys {
    

def keys(): Call = {
   
    (Call("GET", Routes.prefix + Routes.defaultPrefix + "keys"))
}
                        

}
                                

class ReverseConfiguration {
    

def form(): Call = {
   
    (Call("GET", Routes.prefix + Routes.defaultPrefix + "configurationform"))
}
                        

/**
 * Same URL as form; only the POST method distinguishes it.
 */
def result(): Call = {
   
    (Call("POST", Routes.prefix + Routes.defaultPrefix + "configurationform"))
}
                        

}
                                

class ReverseTemplates {
    

def templates(): Call = {
   
    (Call("GET", Routes.prefix + Routes.defaultPrefix + "templates"))
}
                        

}
                                

class ReverseApplication {
    

def authenticate(): Call = {
   
    (Call("POST", Routes.prefix + Routes.defaultPrefix + "login"))
}
                        

def logout(): Call = {
   
    (Call("GET", Routes.prefix + Routes.defaultPrefix + "logout"))
}
                        

/**
 * The URL is Routes.prefix alone, with no defaultPrefix or path segment.
 */
def index(): Call = {
   
    (Call("GET", Routes.prefix))
}
                        

def login(): Call = {
   
    (Call("GET", Routes.prefix + Routes.defaultPrefix + "login"))
}
                        

}
                                

class ReverseDashboard {
    

def monitoring(): Call = {
   
    (Call("GET", Routes.prefix + Routes.defaultPrefix + "monitoring"))
}
                        

def dashboard(): Call = {
   
    (Call("GET", Routes.prefix + Routes.defaultPrefix + "dashboardform"))
}
                        

def startStop(): Call = {
   
    (Call("POST", Routes.prefix + Routes.defaultPrefix + "dashboardform"))
}
                        

}
                                

class ReverseD {
    

def dpost(): Call = {
   
    (Call("POST", Routes.prefix + Routes.defaultPrefix + "dpost"))
}
                        

}
                                

}
