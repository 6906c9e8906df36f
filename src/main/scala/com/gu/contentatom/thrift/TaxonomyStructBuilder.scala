/*
 * Turns five StructBuilder slots into a Taxonomy: four optional tag lists and an optional list of
 * reference strings. When a base Taxonomy is given, it supplies any slot left null.
 */
package com.gu.contentatom.thrift

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.collection.Seq
import scala.reflect.ClassTag


private[thrift] class TaxonomyStructBuilder(instance: Option[Taxonomy], fieldTypes: IndexedSeq[ClassTag[_]])
  extends StructBuilder[Taxonomy](fieldTypes) {
  def build(): Taxonomy = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val _instance = instance.get
      // A slot holding None is not null, so it replaces the base list with None instead of keeping
      // the base list.
      Taxonomy(
    if (_fieldArray(0) != null) _fieldArray(0).asInstanceOf[Option[Seq[Tag]]] else _instance.tags,
    if (_fieldArray(1) != null) _fieldArray(1).asInstanceOf[Option[Seq[Tag]]] else _instance.contributors,
    if (_fieldArray(2) != null) _fieldArray(2).asInstanceOf[Option[Seq[Tag]]] else _instance.publication,
    if (_fieldArray(3) != null) _fieldArray(3).asInstanceOf[Option[Seq[Tag]]] else _instance.newspaper,
    if (_fieldArray(4) != null) _fieldArray(4).asInstanceOf[Option[Seq[String]]] else _instance.references
      )
    } else {
      // Every field is an Option, yet each slot must still be set here. An unset slot throws
      // instead of becoming None.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("Taxonomy"))
      Taxonomy(
    tags = _fieldArray(0).asInstanceOf[Option[Seq[Tag]]],
    contributors = _fieldArray(1).asInstanceOf[Option[Seq[Tag]]],
    publication = _fieldArray(2).asInstanceOf[Option[Seq[Tag]]],
    newspaper = _fieldArray(3).asInstanceOf[Option[Seq[Tag]]],
    references = _fieldArray(4).asInstanceOf[Option[Seq[String]]]
      )
    }
  }
}
