package com.gu.contentatom.thrift.atom

/** RecipeAtom's images are the model's shared Image (shared.thrift); recipe declares none of its own. */
package object recipe {
  type Image = com.gu.contentatom.thrift.Image
}
