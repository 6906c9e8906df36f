/*
 * Builds an IngredientsList from a Scrooge StructBuilder's fieldArray, with slot 0 for title and
 * slot 1 for ingredients. A null slot means unset: it is filled from the base instance when one is
 * given, and otherwise makes build throw.
 */
package com.gu.contentatom.thrift.atom.recipe

import com.twitter.scrooge.{StructBuilder, InvalidFieldsException}
import scala.reflect.ClassTag

private[recipe] class IngredientsListStructBuilder(instance: Option[IngredientsList], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[IngredientsList](fieldTypes) { override def build() = {
    val fields = fieldArray
    if (instance.isDefined) {
      val instanceValue = instance.get
      IngredientsList(if (fields(0) == null) instanceValue.title else fields(0).asInstanceOf[Option[String]],if (fields(1) == null) instanceValue.ingredients else fields(1).asInstanceOf[Seq[Ingredient]])
    } else {
      if (fields.contains(null)) throw new InvalidFieldsException(structBuildError("IngredientsList"))
      IngredientsList(fields(0).asInstanceOf[Option[String]],fields(1).asInstanceOf[Seq[Ingredient]])
    }
  }
}
