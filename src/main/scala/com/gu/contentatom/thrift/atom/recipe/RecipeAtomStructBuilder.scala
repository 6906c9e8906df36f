/*
 * Builds a RecipeAtom from the nine slots of a Scrooge StructBuilder's fieldArray, in the order
 * title, tags, time, serves, ingredientsLists, steps, credits, images, sourceArticleId. A null
 * slot means the field was not set; with a base instance it keeps that instance's value.
 */
package com.gu.contentatom.thrift.atom.recipe

import com.twitter.scrooge.{StructBuilder, InvalidFieldsException}
import scala.reflect.ClassTag

private[recipe] class RecipeAtomStructBuilder(instance: Option[RecipeAtom], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[RecipeAtom](fieldTypes) { override def build() = {
    val fields = fieldArray
    if (instance.isDefined) {
      val instanceValue = instance.get
      // For example, if only slot 5 is set, the result is a copy of the instance with new steps
      // and the other eight fields unchanged.
      RecipeAtom(if (fields(0) == null) instanceValue.title else fields(0).asInstanceOf[String],if (fields(1) == null) instanceValue.tags else fields(1).asInstanceOf[Tags],if (fields(2) == null) instanceValue.time else fields(2).asInstanceOf[Time],if (fields(3) == null) instanceValue.serves else fields(3).asInstanceOf[Option[Serves]],if (fields(4) == null) instanceValue.ingredientsLists else fields(4).asInstanceOf[Seq[IngredientsList]],if (fields(5) == null) instanceValue.steps else fields(5).asInstanceOf[Seq[Step]],if (fields(6) == null) instanceValue.credits else fields(6).asInstanceOf[Seq[Credit]],if (fields(7) == null) instanceValue.images else fields(7).asInstanceOf[Seq[Image]],if (fields(8) == null) instanceValue.sourceArticleId else fields(8).asInstanceOf[Option[String]])
    } else {
      // A fresh build rejects any unset slot, even sequences and Options, so an empty Seq or None
      // must be set explicitly.
      if (fields.contains(null)) throw new InvalidFieldsException(structBuildError("RecipeAtom"))
      RecipeAtom(fields(0).asInstanceOf[String],fields(1).asInstanceOf[Tags],fields(2).asInstanceOf[Time],fields(3).asInstanceOf[Option[Serves]],fields(4).asInstanceOf[Seq[IngredientsList]],fields(5).asInstanceOf[Seq[Step]],fields(6).asInstanceOf[Seq[Credit]],fields(7).asInstanceOf[Seq[Image]],fields(8).asInstanceOf[Option[String]])
    }
  }
}
