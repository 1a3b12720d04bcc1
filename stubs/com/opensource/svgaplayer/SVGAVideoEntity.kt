// Stand-in for SVGAPlayer's parsed animation (com.opensource.svgaplayer). The stand-in parser never
// makes one: there is no SVGA renderer.
package com.opensource.svgaplayer

class SVGAVideoEntity private constructor()
